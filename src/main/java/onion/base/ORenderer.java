package onion.base;

import java.awt.Graphics2D;

/**
 * Draws the contents of a canvas.
 */
public interface ORenderer {
  /**
   * The width and height are those of the area being drawn.
   */
  public void renderTo(Graphics2D g, int width, int height);
}
