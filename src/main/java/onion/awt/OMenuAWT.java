/*
 * Builds an AWT menu: each item runs its action through an ActionConnection, each sub-menu is
 * wrapped in a new OMenuAWT, and radio groups put their check box items into this same menu.
 */
package onion.awt;

import java.awt.Menu;
import java.awt.MenuItem;

import onion.base.OMenu;
import onion.base.OMenuItem;
import onion.base.ORadioButtonGroup;

import org.ffd2.solar.general.SimpleAction;

public class OMenuAWT implements OMenu {
  private final Menu menu_;

  public OMenuAWT(Menu menu) {
    menu_ = menu;
  }

  public OMenuItem addItem(String label, SimpleAction action) {
    MenuItem item = new MenuItem(label);
    item.addActionListener(new ActionConnection(action));
    menu_.add(item);
    return new OMenuItemAWT(item);
  }

  public void addSeparator() {
    menu_.addSeparator();
  }

  public OMenu addSubMenu(String name) {
    Menu subMenu = new Menu(name);
    menu_.add(subMenu);
    return new OMenuAWT(subMenu);
  }

  public ORadioButtonGroup addRadioButtonGroup() {
    // A group's items go after whatever the menu already holds.
    return new ORadioButtonGroupAWT(menu_);
  }
}
