/*
 * Each group owns its own ButtonGroup, so choosing an item deselects only the other items of that
 * group. Items are appended to the shared menu, where other entries may lie between them.
 */
package onion.swing;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import onion.base.ORadioButton;
import onion.base.ORadioButtonGroup;

/**
 * Radio items added to a menu, one ButtonGroup per group.
 */
public class ORadioButtonGroupSwing implements ORadioButtonGroup {
  private final JMenu menu_;
  private final ButtonGroup group_;

  public ORadioButtonGroupSwing(JMenu menu) {
    menu_ = menu;
    group_ = new ButtonGroup();
  }

  public ORadioButton addItem(String label) {
    JRadioButtonMenuItem item = new JRadioButtonMenuItem(label);
    group_.add(item);
    menu_.add(item);
    return new ORadioButtonSwing(item);
  }
}
