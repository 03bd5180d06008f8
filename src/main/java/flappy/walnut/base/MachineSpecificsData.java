/*
 * Per-machine settings: three last-used directory strings and an optional window-dimensions child,
 * all persisted through a writer node. Plain setters change only the fields. commit pushes the
 * fields to the writer parameters and notifies the tracker under the shared lock.
 * rebuildParameters, used when reading, writes through at once via the private fullyUpdate
 * helpers. NodeBuilder routes a nested windowDimensions element into the DimensionsData child,
 * creating it on demand.
 */
package flappy.walnut.base;

import shell.base.ShellParameterSource;
import shell.base.ShellReaderNode;
import shell.base.ShellWriterNode;
import shell.base.ShellWriterStringParameter;
import shell.runtime.UpdateTracker;

public final class MachineSpecificsData {
	/**
	 * A windowDimensions element creates the child if needed, loads its values and returns the
	 * child's builder. Every other type returns null.
	 */
	public static final class NodeBuilder implements ShellReaderNode {
		
		private final MachineSpecificsData target_;

		public NodeBuilder(MachineSpecificsData target) {
			target_ = target;
		}
		
		@Override
		public final ShellReaderNode newChild(String type, ShellParameterSource parameters) {
			if(type . equals("windowDimensions")) {
				target_ . getWindowDimensions() . rebuildParameters(parameters);
				
				return target_ . getWindowDimensions() . formNodeBuilder();
			} else
				return null;
		}
	}
	
	private final ShellWriterNode myWriterNode_;
	private final UpdateTracker tracker_;
	
	private final Object lock_;
	
	private final boolean isFresh_;
	
	/**
	 * Null until getWindowDimensions is first called, and until then no windowDimensions writer
	 * child exists under this node.
	 */
	private DimensionsData windowDimensionsNode_;
	
	private final ShellWriterStringParameter lastAutoRunDirectoryWriterParameter_;
	/**
	 * Each directory starts as an empty string, and that value seeds its writer parameter and acts
	 * as the fallback when reading.
	 */
	private String lastAutoRunDirectoryValue_ = "";
	
	private final ShellWriterStringParameter lastPRGDirectoryWriterParameter_;
	private String lastPRGDirectoryValue_ = "";
	
	private final ShellWriterStringParameter lastD64DirectoryWriterParameter_;
	private String lastD64DirectoryValue_ = "";
	
	public MachineSpecificsData(ShellWriterNode writerNode, UpdateTracker tracker, Object lock, boolean isFresh) {
		tracker_ = tracker;
		myWriterNode_ = writerNode;
		lock_ = lock;
		
		isFresh_ = isFresh;
		
		lastAutoRunDirectoryWriterParameter_ = writerNode . createStringParameter("lastAutoRunDirectory", lastAutoRunDirectoryValue_);
		
		lastPRGDirectoryWriterParameter_ = writerNode . createStringParameter("lastPRGDirectory", lastPRGDirectoryValue_);
		
		lastD64DirectoryWriterParameter_ = writerNode . createStringParameter("lastD64Directory", lastD64DirectoryValue_);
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
	
	/**
	 * Callers must already hold lock_. The tracker is not notified.
	 */
	public final void commitNoLock() {
		
		lastAutoRunDirectoryWriterParameter_ . setValue(lastAutoRunDirectoryValue_);
		
		lastPRGDirectoryWriterParameter_ . setValue(lastPRGDirectoryValue_);
		
		lastD64DirectoryWriterParameter_ . setValue(lastD64DirectoryValue_);
	}
	
	/**
	 * A key missing from the file keeps the current value. Unlike the public setters, each value
	 * reaches the writer immediately.
	 */
	public final void rebuildParameters(ShellParameterSource parameters) {
		fullyUpdateLastAutoRunDirectoryValue(parameters . requestStringValue("lastAutoRunDirectory", lastAutoRunDirectoryValue_));
		
		fullyUpdateLastPRGDirectoryValue(parameters . requestStringValue("lastPRGDirectory", lastPRGDirectoryValue_));
		
		fullyUpdateLastD64DirectoryValue(parameters . requestStringValue("lastD64Directory", lastD64DirectoryValue_));
	}
	
	public final void removeConnection() {
		myWriterNode_ . deleteFromParent();
	}
	
	/**
	 * Returns this for chaining. The writer is unchanged until a commit.
	 */
	public final MachineSpecificsData setAllValues(String pLastAutoRunDirectory, String pLastPRGDirectory, String pLastD64Directory) {
		lastAutoRunDirectoryValue_ = pLastAutoRunDirectory;
		lastPRGDirectoryValue_ = pLastPRGDirectory;
		lastD64DirectoryValue_ = pLastD64Directory;
		
		return this;
	}
	
	public final NodeBuilder formNodeBuilder() {
		return new NodeBuilder(this);
	}

	/**
	 * Becomes true once getWindowDimensions has run, whether from reading or from any other
	 * caller. It does not look at the values.
	 */
	public final boolean isWindowDimensionsSet() {
		if(windowDimensionsNode_ != null)
			return true;
		else
			return false;
	}

	/**
	 * The first call creates the writer child and passes on this node's tracker and lock, so the
	 * child commits under the same monitor.
	 */
	public final DimensionsData getWindowDimensions() {
		if(windowDimensionsNode_ == null)
			windowDimensionsNode_ = new DimensionsData(myWriterNode_ . createChild("windowDimensions"), tracker_, lock_, true);
		
		return windowDimensionsNode_;
	}
	
	/**
	 * Sets both the field and the writer parameter. Only rebuildParameters uses this path.
	 */
	private final MachineSpecificsData fullyUpdateLastAutoRunDirectoryValue(String value) {
		lastAutoRunDirectoryValue_ = value;
		
		lastAutoRunDirectoryWriterParameter_ . setValue(value);
		
		return this;
	}
	
	public final String getLastAutoRunDirectoryValue() {
		return lastAutoRunDirectoryValue_;
	}
	
	/**
	 * Field only. commit is needed before the value is written out.
	 */
	public final MachineSpecificsData setLastAutoRunDirectoryValue(String value) {
		lastAutoRunDirectoryValue_ = value;
		return this;
	}
	
	private final MachineSpecificsData fullyUpdateLastPRGDirectoryValue(String value) {
		lastPRGDirectoryValue_ = value;
		
		lastPRGDirectoryWriterParameter_ . setValue(value);
		
		return this;
	}
	
	public final String getLastPRGDirectoryValue() {
		return lastPRGDirectoryValue_;
	}
	
	public final MachineSpecificsData setLastPRGDirectoryValue(String value) {
		lastPRGDirectoryValue_ = value;
		return this;
	}
	
	private final MachineSpecificsData fullyUpdateLastD64DirectoryValue(String value) {
		lastD64DirectoryValue_ = value;
		
		lastD64DirectoryWriterParameter_ . setValue(value);
		
		return this;
	}
	
	public final String getLastD64DirectoryValue() {
		return lastD64DirectoryValue_;
	}
	
	public final MachineSpecificsData setLastD64DirectoryValue(String value) {
		lastD64DirectoryValue_ = value;
		return this;
	}
}
