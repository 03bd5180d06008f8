package onion.awt;

import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import onion.base.ODimensionWatcher;
import onion.base.OFrame;
import onion.base.WindowWatcher;

/**
 * The part of an OFrame common to the AWT and Swing back ends, over a java.awt.Frame (a JFrame is
 * one). The close button only tells the WindowWatcher; the frame closes when close is called.
 */
public abstract class OFrameBaseAWT implements OFrame, WindowWatcher.CloseCallback {
  private final Frame frame_;
  /**
   * False until setBounds; a frame shown without bounds is packed to its contents' size.
   */
  private boolean isBoundsSet_ = false;

  protected OFrameBaseAWT(Frame frame, final WindowWatcher watcher) {
    frame_ = frame;
    // An AWT frame does nothing on its close button unless a listener acts.
    frame_.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent windowEvent) {
        watcher.closeRequested(OFrameBaseAWT.this);
      }});
  }

  /**
   * Gives the keyboard focus to the single element's component, if there is one.
   */
  protected abstract void requestElementFocus();

  /**
   * Takes this frame out of the frames of the factory that made it.
   */
  protected abstract void removeFromFactory();

  public void setBounds(int x, int y, int width, int height) {
    isBoundsSet_ = true;
    frame_.setBounds(x, y, width, height);
  }

  public void setDimensionWatcher(final ODimensionWatcher watcher) {
    frame_.addComponentListener(new ComponentAdapter() {
      public void componentMoved(ComponentEvent componentEvent) {
        tellWatcher();
      }
      public void componentResized(ComponentEvent componentEvent) {
        tellWatcher();
      }
      private void tellWatcher() {
        watcher.dimensionsChanged(frame_.getX(), frame_.getY(), frame_.getWidth(), frame_.getHeight());
      }});
  }

  public void setVisible(boolean isVisible) {
    if( isVisible && !isBoundsSet_ ) {
      frame_.pack();
    }
    frame_.setVisible(isVisible);
    if( isVisible ) {
      // Keys go to the element (the emulator's canvas) without a click first.
      requestElementFocus();
    }
  }

  public void close() {
    frame_.setVisible(false);
    frame_.dispose();
    removeFromFactory();
  }
}
