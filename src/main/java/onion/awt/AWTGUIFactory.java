/*
 * Creates AWT frames and keeps each frame it creates in a list until removeFrame takes it out.
 */
package onion.awt;

import onion.base.GUIFactory;
import onion.base.OFrame;
import onion.base.WindowWatcher;

import org.ffd2.solar.general.SimpleVector;

public class AWTGUIFactory implements GUIFactory {
  private final SimpleVector<OFrameAWT> frames_;

  public AWTGUIFactory() {
    frames_ = new SimpleVector<OFrameAWT>();
  }

  public OFrame createFrame(String initialName, WindowWatcher watcher) {
    // The frame gets a reference to this factory along with its name and watcher.
    OFrameAWT frame = new OFrameAWT(this, initialName, watcher);
    frames_.addElement(frame);
    return frame;
  }

  void removeFrame(OFrameAWT toRemove) {
    frames_.removeElementByEquality(toRemove);
  }
}
