/*
 * Collects the top-level data blocks of a design, all sharing one ID tracker, and replays them
 * onto a target. addDataBlock creates a block bound to this root and the shared tracker and
 * appends it, and build then makes two passes over the blocks in insertion order, initiating every
 * target peer before finalising any.
 */
package walnut.skeletonx.shellconnect.designz;

import org.ffd2.solar.general.SimpleVector;

public final class ShellIntDesignRoot {

	public SimpleVector< ShellIntDataBlock > baseBlocks_; // base
	public ShellIntIDTracker idTracker_;
	
	public ShellIntDesignRoot(ShellIntIDTracker idTracker) {
		idTracker_ = idTracker;
		baseBlocks_ = new SimpleVector< ShellIntDataBlock >();
	}
	// constructSimple
	public static final ShellIntDesignRoot constructSimple() {
		ShellIntIDTracker idTracker = new ShellIntIDTracker();
		return new ShellIntDesignRoot( idTracker );
	}
	// addDataBlock
	public final ShellIntDataBlock addDataBlock(boolean initialDoOutput, String[] namespaceElements) {
		ShellIntDataBlock result = new ShellIntDataBlock( initialDoOutput, idTracker_, namespaceElements, this );
		baseBlocks_.addElement( result );
		return result;
	}
	// build: initiate all target peers first, then finalise them
	public final void build(ShellIntTargetBase target) {
		int numberOfBlocks = baseBlocks_.size();
		for( int i=0; i<numberOfBlocks; i++ ) {
			ShellIntDataBlock curBlock = baseBlocks_.get( i );
			curBlock.initiateTargetPeer( target );
		}
		// This pass starts only after the first loop has initiated the peer of every block.
		for( int i=0; i<numberOfBlocks; i++ ) {
			ShellIntDataBlock curBlock = baseBlocks_.get( i );
			curBlock.finaliseTargetPeer( target );
		}
	}
}
