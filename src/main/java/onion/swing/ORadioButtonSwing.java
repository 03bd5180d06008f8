/*
 * Wraps a JRadioButtonMenuItem for ORadioButton, running actions through ActionConnection
 * listeners.
 */
package onion.swing;

import javax.swing.JRadioButtonMenuItem;

import onion.awt.ActionConnection;
import onion.base.ORadioButton;

import org.ffd2.solar.general.SimpleAction;

public class ORadioButtonSwing implements ORadioButton {
  private final JRadioButtonMenuItem item_;

  public ORadioButtonSwing(JRadioButtonMenuItem item) {
    item_ = item;
  }

  public ORadioButton setAction(SimpleAction action) {
    // Each call adds another listener, so setting an action twice makes both run on each choice.
    item_.addActionListener(new ActionConnection(action));
    return this;
  }

  /**
   * Selecting programmatically fires no action event, so the action is not run.
   */
  public void setSelected(boolean isSelected) {
    item_.setSelected(isSelected);
  }
}
