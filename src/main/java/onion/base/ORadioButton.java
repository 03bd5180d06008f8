package onion.base;

import org.ffd2.solar.general.SimpleAction;

/**
 * One item of an ORadioButtonGroup.
 */
public interface ORadioButton {
  /**
   * The action is run each time the user chooses this item.
   * @return this item, so that it can be selected in the same statement.
   */
  public ORadioButton setAction(SimpleAction action);
  /**
   * Marks the item selected (deselecting the rest of its group) without running its action.
   */
  public void setSelected(boolean isSelected);
}
