/*
 * Top of the preferences tree under the root "prefs" element. It holds no values of its own, only
 * two MachineSpecificsData children for the C64 and the VIC-20, each created on demand.
 * commitNoLock, rebuildParameters and setAllValues have no fields to handle, so commit only
 * notifies the tracker. NodeBuilder dispatches c64Details and vic20Details elements into the
 * matching child.
 */
package flappy.walnut.base;

import shell.base.ShellParameterSource;
import shell.base.ShellReaderNode;
import shell.base.ShellWriterNode;
import shell.runtime.UpdateTracker;

public final class PrefsData {
	public static final class NodeBuilder implements ShellReaderNode {
		
		private final PrefsData target_;

		public NodeBuilder(PrefsData target) {
			target_ = target;
		}
		
		@Override
		public final ShellReaderNode newChild(String type, ShellParameterSource parameters) {
			// The child is created on first sight if absent, then loaded, and its builder handles
			// the elements nested inside it.
			if(type . equals("c64Details")) {
				target_ . getC64Details() . rebuildParameters(parameters);
				
				return target_ . getC64Details() . formNodeBuilder();
			} else if(type . equals("vic20Details")) {
				target_ . getVic20Details() . rebuildParameters(parameters);
				
				return target_ . getVic20Details() . formNodeBuilder();
			} else
				return null;
		}
	}
	
	private final ShellWriterNode myWriterNode_;
	private final UpdateTracker tracker_;
	
	private final Object lock_;
	
	private final boolean isFresh_;
	
	/**
	 * Null until getC64Details is first called. Each C64Runner calls it while being built, so the
	 * child exists after the first C64 window opens even when no file was read.
	 */
	private MachineSpecificsData c64DetailsNode_;
	
	private MachineSpecificsData vic20DetailsNode_;
	
	public PrefsData(ShellWriterNode writerNode, UpdateTracker tracker, Object lock, boolean isFresh) {
		tracker_ = tracker;
		myWriterNode_ = writerNode;
		lock_ = lock;
		
		isFresh_ = isFresh;
		
	}
	
	public final boolean isFresh() {
		return isFresh_;
	}
	
	public final void commit() {
		synchronized (lock_) {
			commitNoLock();
			
			tracker_ . notifyOfChange();
		}
	}
	
	public final void commitNoLock() {
		
	}
	
	public final void rebuildParameters(ShellParameterSource parameters) {
		
	}
	
	public final void removeConnection() {
		myWriterNode_ . deleteFromParent();
	}
	
	public final PrefsData setAllValues() {
		
		return this;
	}
	
	public final NodeBuilder formNodeBuilder() {
		return new NodeBuilder(this);
	}

	/**
	 * True once getC64Details has run, whether from reading or from a window.
	 */
	public final boolean isC64DetailsSet() {
		if(c64DetailsNode_ != null)
			return true;
		else
			return false;
	}

	/**
	 * The first call creates a "c64Details" writer child that shares this node's tracker and lock.
	 */
	public final MachineSpecificsData getC64Details() {
		if(c64DetailsNode_ == null)
			c64DetailsNode_ = new MachineSpecificsData(myWriterNode_ . createChild("c64Details"), tracker_, lock_, true);
		
		return c64DetailsNode_;
	}

	public final boolean isVic20DetailsSet() {
		if(vic20DetailsNode_ != null)
			return true;
		else
			return false;
	}

	/**
	 * Same on-demand creation as getC64Details, under a "vic20Details" writer child.
	 */
	public final MachineSpecificsData getVic20Details() {
		if(vic20DetailsNode_ == null)
			vic20DetailsNode_ = new MachineSpecificsData(myWriterNode_ . createChild("vic20Details"), tracker_, lock_, true);
		
		return vic20DetailsNode_;
	}
}
