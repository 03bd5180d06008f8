/*
 * Receives a finished design as calls keyed by block ID. For each of the seventeen block kinds
 * there is a create method, taking the ID, an output flag and that kind's own values, and a getter
 * that returns the peer made for the same ID. The nested per-kind interfaces are those peers:
 * kinds that hold children expose, for each child kind, a count setter and an indexed setter
 * taking a child ID, while leaf kinds expose nothing. Child kinds follow the setter names, for
 * example ShellInt holds NodeDef, TopLevelNode, Database and ParameterType.
 */
package walnut.skeletonx.shellconnect.designz;

public interface ShellIntTargetBase {
	
	/**
	 * The only create method that takes a whole array of namespace elements rather than a single
	 * one.
	 */
	public void createShellIntBlock0(int blockID, boolean doOutput, String[] namespaceElements);
	/**
	 * Returns the peer made by createShellIntBlock0 for this ID; every other getter pairs with its
	 * create method in the same way.
	 */
	public ShellIntTargetInterface0 getCreatedShellIntBlock0(int blockID );
	public void createNodeDefBlock1(int blockID, boolean doOutput, String namespaceElement);
	public NodeDefTargetInterface1 getCreatedNodeDefBlock1(int blockID );
	/**
	 * Parameter and Root blocks take the same values: a namespace element, a parameters
	 * description and an enum element number.
	 */
	public void createParameterBlock2(int blockID, boolean doOutput, String namespaceElement, String paramsDescription, int enumElement);
	public ParameterTargetInterface2 getCreatedParameterBlock2(int blockID );
	/**
	 * IsAChild takes only an int baseProp, while ChildElement and TopLevelNode take an int
	 * propDef.
	 */
	public void createIsAChildBlock3(int blockID, boolean doOutput, int baseProp);
	public IsAChildTargetInterface3 getCreatedIsAChildBlock3(int blockID );
	public void createChildElementBlock4(int blockID, boolean doOutput, String namespaceElement, String paramsDescription, int propDef);
	public ChildElementTargetInterface4 getCreatedChildElementBlock4(int blockID );
	public void createInlineBlock5(int blockID, boolean doOutput);
	public InlineTargetInterface5 getCreatedInlineBlock5(int blockID );
	public void createFixedBlock6(int blockID, boolean doOutput);
	public FixedTargetInterface6 getCreatedFixedBlock6(int blockID );
	public void createMultiBlock7(int blockID, boolean doOutput);
	public MultiTargetInterface7 getCreatedMultiBlock7(int blockID );
	public void createIndexByBlock8(int blockID, boolean doOutput, String namespaceElement);
	public IndexByTargetInterface8 getCreatedIndexByBlock8(int blockID );
	public void createTopLevelNodeBlock9(int blockID, boolean doOutput, int propDef);
	public TopLevelNodeTargetInterface9 getCreatedTopLevelNodeBlock9(int blockID );
	public void createDatabaseBlock10(int blockID, boolean doOutput, String namespaceElement);
	public DatabaseTargetInterface10 getCreatedDatabaseBlock10(int blockID );
	public void createRootBlock11(int blockID, boolean doOutput, String namespaceElement, String paramsDescription, int enumElement);
	public RootTargetInterface11 getCreatedRootBlock11(int blockID );
	public void createParameterTypeBlock12(int blockID, boolean doOutput);
	public ParameterTypeTargetInterface12 getCreatedParameterTypeBlock12(int blockID );
	/**
	 * Each of the four type kinds carries its default value in its own Java type: int, double,
	 * boolean or String.
	 */
	public void createIntTypeBlock13(int blockID, boolean doOutput, int defaultValue);
	public IntTypeTargetInterface13 getCreatedIntTypeBlock13(int blockID );
	public void createDoubleTypeBlock14(int blockID, boolean doOutput, double defaultValue);
	public DoubleTypeTargetInterface14 getCreatedDoubleTypeBlock14(int blockID );
	public void createBooleanTypeBlock15(int blockID, boolean doOutput, boolean defaultValue);
	public BooleanTypeTargetInterface15 getCreatedBooleanTypeBlock15(int blockID );
	public void createStringTypeBlock16(int blockID, boolean doOutput, String defaultValue);
	public StringTypeTargetInterface16 getCreatedStringTypeBlock16(int blockID );

	
// ShellInt
	public interface ShellIntTargetInterface0 {
		/**
		 * The kind of block a childID refers to is fixed by the setter it is passed to, as
		 * setNodeDefChild for NodeDef children.
		 */
		public void setNodeDefChildCount(int childCount );
		public void setNodeDefChild(int index, int childID );
		public void setTopLevelNodeChildCount(int childCount );
		public void setTopLevelNodeChild(int index, int childID );
		public void setDatabaseChildCount(int childCount );
		public void setDatabaseChild(int index, int childID );
		public void setParameterTypeChildCount(int childCount );
		public void setParameterTypeChild(int index, int childID );
	}
// NodeDef
	public interface NodeDefTargetInterface1 {
		/**
		 * NodeDef groups Parameter, IsAChild and ChildElement children.
		 */
		public void setParameterChildCount(int childCount );
		public void setParameterChild(int index, int childID );
		public void setIsAChildChildCount(int childCount );
		public void setIsAChildChild(int index, int childID );
		public void setChildElementChildCount(int childCount );
		public void setChildElementChild(int index, int childID );
	}
// Parameter
	public interface ParameterTargetInterface2 {
	}
// IsAChild
	public interface IsAChildTargetInterface3 {
	}
// ChildElement
	public interface ChildElementTargetInterface4 {
		public void setInlineChildCount(int childCount );
		public void setInlineChild(int index, int childID );
		public void setFixedChildCount(int childCount );
		public void setFixedChild(int index, int childID );
		public void setMultiChildCount(int childCount );
		public void setMultiChild(int index, int childID );
	}
// Inline
	public interface InlineTargetInterface5 {
	}
// Fixed
	public interface FixedTargetInterface6 {
	}
// Multi
	public interface MultiTargetInterface7 {
		/**
		 * Multi is the only one of ChildElement's three child kinds that holds children of its
		 * own, namely IndexBy.
		 */
		public void setIndexByChildCount(int childCount );
		public void setIndexByChild(int index, int childID );
	}
// IndexBy
	public interface IndexByTargetInterface8 {
	}
// TopLevelNode
	public interface TopLevelNodeTargetInterface9 {
	}
// Database
	public interface DatabaseTargetInterface10 {
		/**
		 * Database holds only Root children.
		 */
		public void setRootChildCount(int childCount );
		public void setRootChild(int index, int childID );
	}
// Root
	public interface RootTargetInterface11 {
	}
// ParameterType
	public interface ParameterTypeTargetInterface12 {
		/**
		 * ParameterType groups the four typed-default kinds: IntType, DoubleType, BooleanType and
		 * StringType.
		 */
		public void setIntTypeChildCount(int childCount );
		public void setIntTypeChild(int index, int childID );
		public void setDoubleTypeChildCount(int childCount );
		public void setDoubleTypeChild(int index, int childID );
		public void setBooleanTypeChildCount(int childCount );
		public void setBooleanTypeChild(int index, int childID );
		public void setStringTypeChildCount(int childCount );
		public void setStringTypeChild(int index, int childID );
	}
// IntType
	public interface IntTypeTargetInterface13 {
	}
// DoubleType
	public interface DoubleTypeTargetInterface14 {
	}
// BooleanType
	public interface BooleanTypeTargetInterface15 {
	}
// StringType
	public interface StringTypeTargetInterface16 {
	}

}
