package onion.base;

import org.ffd2.solar.general.SimpleAction;

/**
 * A menu or sub-menu. Entries appear in the order they are added.
 */
public interface OMenu {
  /**
   * The action is run when the item is chosen.
   */
  public OMenuItem addItem(String label, SimpleAction action);
  public void addSeparator();
  public OMenu addSubMenu(String name);
  /**
   * Items added to the group appear in this menu, and at most one of them is selected.
   */
  public ORadioButtonGroup addRadioButtonGroup();
}
