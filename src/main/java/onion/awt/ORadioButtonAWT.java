package onion.awt;

import java.awt.CheckboxMenuItem;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import onion.base.ORadioButton;

import org.ffd2.solar.general.SimpleAction;

/**
 * One check box item of an ORadioButtonGroupAWT. Choosing it, even when it is already checked
 * (which makes AWT uncheck it), leaves it the checked item of its group and runs its action.
 */
public class ORadioButtonAWT implements ORadioButton {
  private final ORadioButtonGroupAWT group_;
  private final CheckboxMenuItem item_;

  public ORadioButtonAWT(ORadioButtonGroupAWT group, CheckboxMenuItem item) {
    group_ = group;
    item_ = item;
    item_.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent itemEvent) {
        group_.select(ORadioButtonAWT.this);
      }});
  }

  void setChecked(boolean isChecked) {
    item_.setState(isChecked);
  }

  /**
   * The action runs after the group has checked this item.
   */
  public ORadioButton setAction(final SimpleAction action) {
    item_.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent itemEvent) {
        action.doAction();
      }});
    return this;
  }

  /**
   * setState fires no item event, so the action is not run.
   */
  public void setSelected(boolean isSelected) {
    if( isSelected ) {
      group_.select(this);
    } else {
      item_.setState(false);
    }
  }
}
