package onion.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import onion.awt.ElementTargetAWT;
import onion.awt.OElementAWT;
import onion.base.OCanvas;

/**
 * An element filling a Swing container. Only the canvas kind is made by this back end; the
 * other kinds throw UnsupportedOperationException (from OElementAWT).
 */
public class OElementSwing extends OElementAWT {
  private final ContainerTarget target_;

  public OElementSwing(Container target) {
    this(new ContainerTarget(target));
  }

  private OElementSwing(ContainerTarget target) {
    super(target);
    target_ = target;
  }

  /**
   * Gives the keyboard focus to the component this element became, if any.
   */
  void requestFocus() {
    if( target_.component_ != null ) {
      target_.component_.requestFocusInWindow();
    }
  }

  public OCanvas setAsCanvas(int width, int height) {
    OCanvasSwing canvas = new OCanvasSwing(width, height);
    target_.setComponent(canvas);
    return canvas;
  }

  /**
   * Puts the component an element becomes in the centre of a Swing container, alone.
   */
  private static final class ContainerTarget implements ElementTargetAWT {
    private final Container container_;
    /**
     * The component this element became, or null before a setAs call.
     */
    private Component component_ = null;

    ContainerTarget(Container container) {
      container_ = container;
    }

    public void setComponent(Component component) {
      container_.removeAll();
      container_.add(component, BorderLayout.CENTER);
      component_ = component;
    }

    /**
     * Not asked for by this back end's elements: they fill the container.
     */
    public void setComponent(Component component, int height, int offset) {
      throw new UnsupportedOperationException("A component of fixed height is not placed by the Swing back end");
    }
  }
}
