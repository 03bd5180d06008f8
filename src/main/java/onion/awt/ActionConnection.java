/*
 * Lets AWT menu items run a SimpleAction: OMenuAWT attaches one as the listener of each item it
 * adds.
 */
package onion.awt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.ffd2.solar.general.SimpleAction;

/**
 * Runs a SimpleAction for each action event.
 */
public final class ActionConnection implements ActionListener {
  private final SimpleAction action_;

  public ActionConnection(SimpleAction action) {
    action_ = action;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    // The event itself is ignored, since the action takes no arguments.
    action_.doAction();
  }
}
