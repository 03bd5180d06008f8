package onion.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import onion.base.OCanvas;
import onion.base.ORenderer;

/**
 * A focusable AWT canvas of a fixed preferred size that paints the last renderer requested. The
 * area the renderer leaves uncovered is black. AWT does not double buffer, so each paint is drawn
 * into an image of the canvas's size first.
 */
public class OCanvasAWT extends Canvas implements OCanvas {
  /**
   * The renderer to paint with, or null before the first requestDraw.
   */
  private volatile ORenderer renderer_ = null;
  /**
   * The image painted into, or null until the first paint and after a resize.
   */
  private Image buffer_ = null;

  public OCanvasAWT(int width, int height) {
    Dimension size = new Dimension(width, height);
    setPreferredSize(size);
    setMinimumSize(size);
    setBackground(Color.BLACK);
    setFocusable(true);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent mouseEvent) {
        requestFocus();
      }});
  }

  /**
   * Called from any thread; AWT repaints on its event thread.
   */
  public void requestDraw(ORenderer renderer) {
    renderer_ = renderer;
    repaint();
  }

  /**
   * Paints over the whole canvas, so the background is not cleared first (which would flicker).
   */
  public void update(Graphics g) {
    paint(g);
  }

  public void paint(Graphics g) {
    int width = getWidth();
    int height = getHeight();
    if( width <= 0 || height <= 0 ) {
      return;
    }
    if( buffer_ == null || buffer_.getWidth(null) != width || buffer_.getHeight(null) != height ) {
      buffer_ = createImage(width, height);
    }
    Graphics2D bufferGraphics = (Graphics2D)buffer_.getGraphics();
    bufferGraphics.setColor(Color.BLACK);
    bufferGraphics.fillRect(0, 0, width, height);
    ORenderer renderer = renderer_;
    if( renderer != null ) {
      renderer.renderTo(bufferGraphics, width, height);
    }
    bufferGraphics.dispose();
    g.drawImage(buffer_, 0, 0, null);
  }
}
