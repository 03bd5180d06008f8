/*
 * Hands out block IDs, keeping one independent counter per block kind. Each NewBlockID method
 * returns its counter's current value and then increments it, so IDs within a kind run 0, 1, 2 in
 * call order: the first nodeDef1NewBlockID call returns 0 and leaves nodeDef1BlockCount_ at 1, and
 * the next returns 1. Kinds never share a counter, so the same number can appear in several kinds.
 */
package walnut.skeletonx.shellconnect.designz;

/**
 * A design root passes one tracker to every block it creates, so those blocks get distinct IDs
 * within each kind. Counters are public, so writing one directly changes the next ID its kind
 * hands out, and past Integer.MAX_VALUE the post-increment wraps to negative values.
 */
public final class ShellIntIDTracker {

	// ShellInt
	public int shellInt0BlockCount_ = 0;
	/**
	 * Returns the constant 4 and neither reads nor changes any counter.
	 */
	public final int moo() {
		return 4;
	}
	// NodeDef
	public int nodeDef1BlockCount_ = 0;
	// Parameter
	public int parameter2BlockCount_ = 0;
	// IsAChild
	public int isAChild3BlockCount_ = 0;
	// ChildElement
	public int childElement4BlockCount_ = 0;
	// Inline
	public int inline5BlockCount_ = 0;
	// Fixed
	public int fixed6BlockCount_ = 0;
	// Multi 
	public int multi7BlockCount_ = 0;
	// IndexBy
	public int indexBy8BlockCount_ = 0;
	// TopLevelNode
	public int topLevelNode9BlockCount_ = 0;
	// Database
	public int database10BlockCount_ = 0;
	// Root
	public int root11BlockCount_ = 0;
	// ParameterType
	public int parameterType12BlockCount_ = 0;
	// IntType
	public int intType13BlockCount_ = 0;
	// DoubleType
	public int doubleType14BlockCount_ = 0;
	// BooleanType
	public int booleanType15BlockCount_ = 0;
	// StringType
	public int stringType16BlockCount_ = 0;
	
	// shellInt0NewBlockID
	public final int shellInt0NewBlockID() { return shellInt0BlockCount_++; }
	// nodeDef1NewBlockID
	public final int nodeDef1NewBlockID() { return nodeDef1BlockCount_++; }
	// parameter2NewBlockID
	public final int parameter2NewBlockID() { return parameter2BlockCount_++; }
	// isAChild3NewBlockID
	public final int isAChild3NewBlockID() { return isAChild3BlockCount_++; }
	// childElement4NewBlockID
	public final int childElement4NewBlockID() { return childElement4BlockCount_++; }
	// inline5NewBlockID
	public final int inline5NewBlockID() { return inline5BlockCount_++; }
	// fixed6NewBlockID
	public final int fixed6NewBlockID() { return fixed6BlockCount_++; }
	// multi7NewBlockID
	public final int multi7NewBlockID() { return multi7BlockCount_++; }
	// indexBy8NewBlockID
	public final int indexBy8NewBlockID() { return indexBy8BlockCount_++; }
	// topLevelNode9NewBlockID
	public final int topLevelNode9NewBlockID() { return topLevelNode9BlockCount_++; }
	// database10NewBlockID
	public final int database10NewBlockID() { return database10BlockCount_++; }
	// root11NewBlockID
	public final int root11NewBlockID() { return root11BlockCount_++; }
	// parameterType12NewBlockID
	public final int parameterType12NewBlockID() { return parameterType12BlockCount_++; }
	// intType13NewBlockID
	public final int intType13NewBlockID() { return intType13BlockCount_++; }
	// doubleType14
	public final int doubleType14NewBlockID() { return doubleType14BlockCount_++; }
	// booleanType15
	public final int booleanType15NewBlockID() { return booleanType15BlockCount_++; }
	// stringType16
	public final int stringType16NewBlockID() { return stringType16BlockCount_++; }
}
