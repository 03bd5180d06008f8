package onion.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import onion.base.OCanvas;
import onion.base.ORenderer;

/**
 * A focusable component of a fixed preferred size that paints the last renderer requested. The
 * area the renderer leaves uncovered is black.
 */
public class OCanvasSwing extends JComponent implements OCanvas {
  /**
   * The renderer to paint with, or null before the first requestDraw.
   */
  private volatile ORenderer renderer_ = null;

  public OCanvasSwing(int width, int height) {
    Dimension size = new Dimension(width, height);
    setPreferredSize(size);
    setMinimumSize(size);
    setOpaque(true);
    setFocusable(true);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent mouseEvent) {
        requestFocusInWindow();
      }});
  }

  /**
   * Called from any thread; Swing repaints on its event thread.
   */
  public void requestDraw(ORenderer renderer) {
    renderer_ = renderer;
    repaint();
  }

  protected void paintComponent(Graphics g) {
    g.setColor(Color.BLACK);
    g.fillRect(0, 0, getWidth(), getHeight());
    ORenderer renderer = renderer_;
    if( renderer != null ) {
      renderer.renderTo((Graphics2D)g, getWidth(), getHeight());
    }
  }
}
