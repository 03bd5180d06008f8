package onion.base;

/**
 * A top-level window. It is built hidden: set it up, then call setVisible(true).
 */
public interface OFrame {
  /**
   * The one element that fills the frame's content area.
   */
  public OElement setSingleElement();
  public OMenuBar createMenuBar();
  /**
   * Without a call to this before setVisible(true), the frame takes the size its contents want.
   */
  public void setBounds(int x, int y, int width, int height);
  /**
   * The watcher is told of every move and resize of the frame.
   */
  public void setDimensionWatcher(ODimensionWatcher watcher);
  public void setVisible(boolean isVisible);
  /**
   * A file chooser whose dialogs belong to this frame and carry the given title.
   */
  public OFileChooser requestFileChooser(String title);
  /**
   * Hides the frame and releases it.
   */
  public void close();
}
