package onion.base;

import java.awt.event.KeyListener;

/**
 * A drawing area of a fixed size that can take the keyboard focus.
 */
public interface OCanvas {
  /**
   * The listener gets the key events while the canvas has the focus.
   */
  public void addKeyListener(KeyListener listener);
  /**
   * Asks for the canvas to be drawn by the given renderer. It may be called from any thread; the
   * drawing itself happens later on the GUI's own thread, and only the last renderer asked for is
   * drawn.
   */
  public void requestDraw(ORenderer renderer);
}
