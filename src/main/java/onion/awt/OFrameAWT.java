package onion.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.LayoutManager;

import onion.base.OElement;
import onion.base.OFileChooser;
import onion.base.OMenuBar;
import onion.base.WindowWatcher;

/**
 * An OFrame on an AWT Frame.
 */
public class OFrameAWT extends OFrameBaseAWT {
  private final AWTGUIFactory factory_;
  private final Frame frame_;
  /**
   * Lays out the component of the single element inside the frame.
   */
  private final SingleElementTarget singleElementTarget_;

  public OFrameAWT(AWTGUIFactory factory, String initialName, WindowWatcher watcher) {
    this(factory, new Frame(initialName), watcher);
  }

  private OFrameAWT(AWTGUIFactory factory, Frame frame, WindowWatcher watcher) {
    super(frame, watcher);
    factory_ = factory;
    frame_ = frame;
    singleElementTarget_ = new SingleElementTarget();
    frame_.setLayout(singleElementTarget_);
  }

  public OElement setSingleElement() {
    frame_.removeAll();
    return new OElementAWT(singleElementTarget_);
  }

  public OMenuBar createMenuBar() {
    OMenuBarAWT menuBar = new OMenuBarAWT();
    frame_.setMenuBar(menuBar.getMenuBar());
    return menuBar;
  }

  protected void requestElementFocus() {
    singleElementTarget_.requestFocus();
  }

  public OFileChooser requestFileChooser(String title) {
    return new OFileChooserAWT(frame_, title);
  }

  protected void removeFromFactory() {
    factory_.removeFrame(this);
  }

  /**
   * The frame's layout, holding the one component of its single element. The component fills the
   * inside of the frame (below the menu bar), or, when given a height and offset, spans its width
   * at that height, offset pixels from the top.
   */
  private final class SingleElementTarget implements ElementTargetAWT, LayoutManager {
    /**
     * The component given last, or null before the element became a widget.
     */
    private Component component_ = null;
    /**
     * The component's height, or -1 when it fills the frame.
     */
    private int height_ = -1;
    private int offset_ = 0;

    public void setComponent(Component component) {
      setComponent(component, -1, 0);
    }

    public void setComponent(Component component, int height, int offset) {
      frame_.removeAll();
      component_ = component;
      height_ = height;
      offset_ = offset;
      frame_.add(component);
      frame_.validate();
    }

    void requestFocus() {
      if( component_ != null ) {
        component_.requestFocus();
      }
    }

    public void layoutContainer(Container parent) {
      if( component_ != null ) {
        Insets insets = parent.getInsets();
        int width = parent.getWidth() - insets.left - insets.right;
        if( height_ < 0 ) {
          component_.setBounds(insets.left, insets.top, width, parent.getHeight() - insets.top - insets.bottom);
        } else {
          component_.setBounds(insets.left, insets.top + offset_, width, height_);
        }
      }
    }

    public Dimension preferredLayoutSize(Container parent) {
      return sizeAround(parent, component_ == null ? null : component_.getPreferredSize());
    }

    public Dimension minimumLayoutSize(Container parent) {
      return sizeAround(parent, component_ == null ? null : component_.getMinimumSize());
    }

    /**
     * The frame size that gives the component the given size (or the height and offset it was
     * given).
     */
    private Dimension sizeAround(Container parent, Dimension componentSize) {
      Insets insets = parent.getInsets();
      Dimension size = new Dimension(insets.left + insets.right, insets.top + insets.bottom);
      if( componentSize != null ) {
        size.width += componentSize.width;
        size.height += height_ < 0 ? componentSize.height : offset_ + height_;
      }
      return size;
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
      if( component == component_ ) {
        component_ = null;
      }
    }
  }
}
