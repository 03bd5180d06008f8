package onion.swing;

import onion.base.GUIFactory;
import onion.base.OFrame;
import onion.base.WindowWatcher;

import org.ffd2.solar.general.SimpleVector;

public class SwingGUIFactory implements GUIFactory {
  /**
   * Frames made by createFrame and not yet closed.
   */
  private final SimpleVector<OFrameSwing> frames_;

  public SwingGUIFactory() {
    frames_ = new SimpleVector<OFrameSwing>();
  }

  public OFrame createFrame(String initialName, WindowWatcher watcher) {
    OFrameSwing frame = new OFrameSwing(this, initialName, watcher);
    frames_.addElement(frame);
    return frame;
  }

  void removeFrame(OFrameSwing toRemove) {
    // Package-private: a frame removes itself when it is closed.
    frames_.removeElementByEquality(toRemove);
  }
}
