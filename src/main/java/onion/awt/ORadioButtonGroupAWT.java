package onion.awt;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;

import onion.base.ORadioButton;
import onion.base.ORadioButtonGroup;

import org.ffd2.solar.general.SimpleVector;

/**
 * Check box items added to a menu. AWT has no group for menu items, so the group itself keeps at
 * most one of its items checked.
 */
public class ORadioButtonGroupAWT implements ORadioButtonGroup {
  private final Menu menu_;
  private final SimpleVector<ORadioButtonAWT> items_;

  public ORadioButtonGroupAWT(Menu menu) {
    menu_ = menu;
    items_ = new SimpleVector<ORadioButtonAWT>();
  }

  public ORadioButton addItem(String label) {
    CheckboxMenuItem item = new CheckboxMenuItem(label);
    menu_.add(item);
    ORadioButtonAWT radioButton = new ORadioButtonAWT(this, item);
    items_.addElement(radioButton);
    return radioButton;
  }

  /**
   * Checks the given item and unchecks the others.
   */
  void select(ORadioButtonAWT selected) {
    for(ORadioButtonAWT item : items_) {
      item.setChecked(item == selected);
    }
  }
}
