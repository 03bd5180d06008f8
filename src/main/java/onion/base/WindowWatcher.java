package onion.base;

/**
 * Told when the user asks to close a frame (for example with the window's close button).
 */
public interface WindowWatcher {
  public void closeRequested(CloseCallback closeCallback);

  /**
   * Handed to closeRequested with each request. It stands for the frame that is to close; the
   * watcher decides whether and how the frame is closed.
   */
  public interface CloseCallback {
  }
}
