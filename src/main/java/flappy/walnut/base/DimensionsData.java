/*
 * Holds a window's position and size as four ints and mirrors them into integer parameters of a
 * writer node. Setters change only the fields. commit copies the fields to the writer parameters
 * under the shared lock and notifies the update tracker, while commitNoLock copies them without
 * locking or notifying. rebuildParameters is the reading path and writes each value through at
 * once. NodeBuilder is the reader node for this element.
 */
package flappy.walnut.base;

import shell.base.ShellParameterSource;
import shell.base.ShellReaderNode;
import shell.base.ShellWriterIntParameter;
import shell.base.ShellWriterNode;
import shell.runtime.UpdateTracker;

public final class DimensionsData {
	
	/**
	 * newChild returns null for every type, so nothing nested inside a dimensions element is
	 * built.
	 */
	public static final class NodeBuilder implements ShellReaderNode {
		
		private final DimensionsData target_;

		public NodeBuilder(DimensionsData target) {
			target_ = target;
		}
		
		@Override
		public final ShellReaderNode newChild(String type, ShellParameterSource parameters) {
			return null;
		}
	}
	
	private final ShellWriterNode myWriterNode_;
	private final UpdateTracker tracker_;
	
	private final Object lock_;
	
	/**
	 * Stored from the constructor. The shown caller, MachineSpecificsData.getWindowDimensions,
	 * always passes true.
	 */
	private final boolean isFresh_;
	
	private final ShellWriterIntParameter xWriterParameter_;
	/**
	 * The defaults are x 100, y 100, width 0 and height 800. They seed the writer parameters and
	 * serve as the fallbacks when a file lacks a key.
	 */
	private int xValue_ = 100;
	
	private final ShellWriterIntParameter yWriterParameter_;
	private int yValue_ = 100;
	
	private final ShellWriterIntParameter widthWriterParameter_;
	private int widthValue_ = 0;
	
	private final ShellWriterIntParameter heightWriterParameter_;
	private int heightValue_ = 800;
	
	public DimensionsData(ShellWriterNode writerNode, UpdateTracker tracker, Object lock, boolean isFresh) {
		tracker_ = tracker;
		myWriterNode_ = writerNode;
		lock_ = lock;
		
		isFresh_ = isFresh;
		
		// Because the parameters start from the field defaults, a new node writes those values
		// even before any commit.
		xWriterParameter_ = writerNode . createIntParameter("x", xValue_);
		yWriterParameter_ = writerNode . createIntParameter("y", yValue_);
		widthWriterParameter_ = writerNode . createIntParameter("width", widthValue_);
		heightWriterParameter_ = writerNode . createIntParameter("height", heightValue_);
	}
	
	public final boolean isFresh() {
		return isFresh_;
	}
	
	/**
	 * Setters never notify the tracker. This is the call that both syncs the writer and reports
	 * the change.
	 */
	public final void commit() {
		synchronized (lock_) {
			commitNoLock();
			
			tracker_ . notifyOfChange();
		}
	}
	
	/**
	 * For callers that already hold lock_. It neither takes the lock nor notifies the tracker.
	 */
	public final void commitNoLock() {
		xWriterParameter_ . setValue(xValue_);
		yWriterParameter_ . setValue(yValue_);
		widthWriterParameter_ . setValue(widthValue_);
		heightWriterParameter_ . setValue(heightValue_);
	}
	
	/**
	 * A parameter missing from the file keeps its current value. The values read reach the writer
	 * parameters at once.
	 */
	public final void rebuildParameters(ShellParameterSource parameters) {
		// Each setter is paired with its writer update, so fields and writer agree for all four
		// values when the call returns.
		setXValue(parameters . requestIntValue("x", xValue_));
		xWriterParameter_ . setValue(xValue_);
		setYValue(parameters . requestIntValue("y", yValue_));
		yWriterParameter_ . setValue(yValue_);
		setWidthValue(parameters . requestIntValue("width", widthValue_));
		widthWriterParameter_ . setValue(widthValue_);
		setHeightValue(parameters . requestIntValue("height", heightValue_));
		heightWriterParameter_ . setValue(heightValue_);
	}
	
	public final void removeConnection() {
		myWriterNode_ . deleteFromParent();
	}
	
	/**
	 * Returns this for chaining. As with the single setters, the writer keeps its old values until
	 * a commit.
	 */
	public final DimensionsData setAllValues(int px, int py, int pwidth, int pheight) {
		xValue_ = px;
		yValue_ = py;
		widthValue_ = pwidth;
		heightValue_ = pheight;
		
		return this;
	}
	
	public final NodeBuilder formNodeBuilder() {
		return new NodeBuilder(this);
	}

	public final DimensionsData setXValue(int val) {
		xValue_ = val;
		return this;
	}
	
	public final int getXValue() {
		return xValue_;
	}
	
	public final DimensionsData setYValue(int val) {
		yValue_ = val;
		return this;
	}
	
	public final int getYValue() {
		return yValue_;
	}
	
	public final DimensionsData setWidthValue(int val) {
		widthValue_ = val;
		return this;
	}
	
	public final int getWidthValue() {
		return widthValue_;
	}
	
	public final DimensionsData setHeightValue(int val) {
		heightValue_ = val;
		return this;
	}
	
	public final int getHeightValue() {
		return heightValue_;
	}
}
