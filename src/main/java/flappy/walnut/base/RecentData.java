/*
 * Keeps one string value, fileName, locally and mirrors it into a string parameter on a writer
 * node. The setters change only the local copy, and commit or commitNoLock later copy it into the
 * parameter. rebuildParameters instead reads a value from a parameter source and writes both
 * copies at once. commit holds the shared lock and then notifies the update tracker, while
 * commitNoLock does the same copy without locking or notifying.
 */
package flappy.walnut.base;

import shell.base.ShellParameterSource;
import shell.base.ShellReaderNode;
import shell.base.ShellWriterNode;
import shell.base.ShellWriterStringParameter;
import shell.runtime.UpdateTracker;

public final class RecentData {
  private final ShellWriterNode myWriterNode_;
  private final UpdateTracker tracker_;
  private final Object lock_;
  private final boolean isFresh_;
  private final ShellWriterStringParameter fileNameWriterParameter_;
  private String fileNameValue_ = "";

  public RecentData(ShellWriterNode writerNode, UpdateTracker tracker, Object lock, boolean isFresh) {
    tracker_ = tracker;
    myWriterNode_ = writerNode;
    lock_ = lock;
    isFresh_ = isFresh;
    // The parameter starts with an empty default, which matches the initial empty local value.
    fileNameWriterParameter_ = writerNode.createStringParameter("fileName", "");
  }

  public final boolean isFresh() {
    return isFresh_;
  }

  public final void commit() {
    synchronized (lock_) {
      commitNoLock();
      // The tracker is notified while still inside the lock, after the parameter already holds the
      // new value.
      tracker_.notifyOfChange();
    }
  }

  public final void commitNoLock() {
    fileNameWriterParameter_.setValue(fileNameValue_);
  }

  public final void rebuildParameters(ShellParameterSource parameters) {
    // The current local value is passed as the second argument, and whatever comes back is written
    // to both the field and the writer parameter.
    fullyUpdateFileNameValue(parameters.requestStringValue("fileName", fileNameValue_));
  }

  public final void removeConnection() {
    myWriterNode_.deleteFromParent();
  }

  public final RecentData setAllValues(String fileName) {
    fileNameValue_ = fileName;
    return this;
  }

  public final NodeBuilder formNodeBuilder() {
    return new NodeBuilder(this);
  }

  private final RecentData fullyUpdateFileNameValue(String value) {
    fileNameValue_ = value;
    fileNameWriterParameter_.setValue(value);
    return this;
  }

  public final String getFileNameValue() {
    return fileNameValue_;
  }
  public final RecentData setFileNameValue(String value) {
    fileNameValue_ = value;
    return this;
  }

  public static final class NodeBuilder implements ShellReaderNode {
    private final RecentData target_;

    public NodeBuilder(RecentData target) {
      target_ = target;
    }

    public final ShellReaderNode newChild(String name, ShellParameterSource parameters) {
      return null;
    }
  }
}
