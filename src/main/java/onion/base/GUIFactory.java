package onion.base;

/**
 * Makes the top-level frames of one GUI back end.
 */
public interface GUIFactory {
  /**
   * The watcher is told when the user asks to close the frame; the frame stays open until close is
   * called on it.
   */
  public OFrame createFrame(String initialName, WindowWatcher watcher);
}
