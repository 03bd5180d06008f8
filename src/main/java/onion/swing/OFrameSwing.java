package onion.swing;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import onion.base.ODimensionWatcher;
import onion.base.OElement;
import onion.base.OFileChooser;
import onion.base.OFrame;
import onion.base.OMenuBar;
import onion.base.WindowWatcher;

/**
 * An OFrame on a JFrame. The close button only tells the WindowWatcher; the frame closes when
 * close is called.
 */
public class OFrameSwing implements OFrame, WindowWatcher.CloseCallback {
  private final SwingGUIFactory factory_;
  private final JFrame frame_;
  /**
   * The element filling the content pane, or null before setSingleElement.
   */
  private OElementSwing singleElement_ = null;
  /**
   * False until setBounds; a frame shown without bounds is packed to its contents' size.
   */
  private boolean isBoundsSet_ = false;

  public OFrameSwing(SwingGUIFactory factory, String initialName, final WindowWatcher watcher) {
    factory_ = factory;
    frame_ = new JFrame(initialName);
    frame_.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame_.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent windowEvent) {
        watcher.closeRequested(OFrameSwing.this);
      }});
  }

  public OElement setSingleElement() {
    frame_.getContentPane().removeAll();
    singleElement_ = new OElementSwing(frame_.getContentPane());
    return singleElement_;
  }

  public OMenuBar createMenuBar() {
    OMenuBarSwing menuBar = new OMenuBarSwing();
    frame_.setJMenuBar(menuBar.getMenuBar());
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
    if( isVisible && singleElement_ != null ) {
      // Keys go to the element (the emulator's canvas) without a click first.
      singleElement_.requestFocus();
    }
  }

  public OFileChooser requestFileChooser(String title) {
    return new OFileChooserSwing(frame_, title);
  }

  public void close() {
    frame_.setVisible(false);
    frame_.dispose();
    factory_.removeFrame(this);
  }
}
