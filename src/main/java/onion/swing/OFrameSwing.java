/*
 * Binds an OFrame to a JFrame whose content pane holds at most one OElementSwing at a time. Menu
 * bars and file choosers are made over the same JFrame. The element is kept so that
 * requestElementFocus can pass focus to the component it became, and removeFromFactory takes this
 * frame off its factory's list.
 */
package onion.swing;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import onion.awt.OFrameBaseAWT;
import onion.base.OElement;
import onion.base.OFileChooser;
import onion.base.OMenuBar;
import onion.base.WindowWatcher;

/**
 * An OFrame on a JFrame.
 */
public class OFrameSwing extends OFrameBaseAWT {
  private final SwingGUIFactory factory_;
  private final JFrame frame_;
  /**
   * The element filling the content pane, or null before setSingleElement.
   */
  private OElementSwing singleElement_ = null;

  public OFrameSwing(SwingGUIFactory factory, String initialName, WindowWatcher watcher) {
    this(factory, new JFrame(initialName), watcher);
  }

  private OFrameSwing(SwingGUIFactory factory, JFrame frame, WindowWatcher watcher) {
    super(frame, watcher);
    factory_ = factory;
    frame_ = frame;
    // With DO_NOTHING_ON_CLOSE the close button leaves the window open, so whether it closes is
    // left to the code that handles close requests.
    frame_.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
  }

  public OElement setSingleElement() {
    // Clearing first makes a second call replace the earlier element instead of adding beside it.
    frame_.getContentPane().removeAll();
    singleElement_ = new OElementSwing(frame_.getContentPane());
    return singleElement_;
  }

  public OMenuBar createMenuBar() {
    OMenuBarSwing menuBar = new OMenuBarSwing();
    // Calling this again replaces the frame's menu bar with a new, empty one.
    frame_.setJMenuBar(menuBar.getMenuBar());
    return menuBar;
  }

  protected void requestElementFocus() {
    if( singleElement_ != null ) {
      singleElement_.requestFocus();
    }
  }

  public OFileChooser requestFileChooser(String title) {
    return new OFileChooserSwing(frame_, title);
  }

  protected void removeFromFactory() {
    factory_.removeFrame(this);
  }
}
