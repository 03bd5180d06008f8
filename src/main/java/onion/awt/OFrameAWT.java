package onion.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import onion.base.ODimensionWatcher;
import onion.base.OElement;
import onion.base.OFileChooser;
import onion.base.OFrame;
import onion.base.OMenuBar;
import onion.base.WindowWatcher;

/**
 * An OFrame on an AWT Frame. The close button only tells the WindowWatcher; the frame closes when
 * close is called.
 */
public class OFrameAWT implements OFrame, WindowWatcher.CloseCallback {
  private final AWTGUIFactory factory_;
  private final Frame frame_;
  /**
   * Lays out the component of the single element inside the frame.
   */
  private final SingleElementTarget singleElementTarget_;
  /**
   * False until setBounds; a frame shown without bounds is packed to its contents' size.
   */
  private boolean isBoundsSet_ = false;

  public OFrameAWT(AWTGUIFactory factory, String initialName, final WindowWatcher watcher) {
    factory_ = factory;
    frame_ = new Frame(initialName);
    singleElementTarget_ = new SingleElementTarget();
    frame_.setLayout(singleElementTarget_);
    // An AWT frame does nothing on its close button unless a listener acts.
    frame_.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent windowEvent) {
        watcher.closeRequested(OFrameAWT.this);
      }});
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
      singleElementTarget_.requestFocus();
    }
  }

  public OFileChooser requestFileChooser(String title) {
    return new OFileChooserAWT(frame_, title);
  }

  public void close() {
    frame_.setVisible(false);
    frame_.dispose();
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
