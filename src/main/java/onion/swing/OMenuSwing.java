/*
 * Adapts a JMenu to OMenu, appending entries in call order and running each item's action through
 * an ActionConnection listener.
 */
package onion.swing;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import onion.awt.ActionConnection;
import onion.base.OMenu;
import onion.base.OMenuItem;
import onion.base.ORadioButtonGroup;

import org.ffd2.solar.general.SimpleAction;

public class OMenuSwing implements OMenu {
  private final JMenu menu_;

  public OMenuSwing(JMenu menu) {
    menu_ = menu;
  }

  public OMenuItem addItem(String label, SimpleAction action) {
    JMenuItem item = new JMenuItem(label);
    item.addActionListener(new ActionConnection(action));
    menu_.add(item);
    return new OMenuItemSwing(item);
  }

  public void addSeparator() {
    menu_.addSeparator();
  }

  public OMenu addSubMenu(String name) {
    JMenu subMenu = new JMenu(name);
    menu_.add(subMenu);
    return new OMenuSwing(subMenu);
  }

  public ORadioButtonGroup addRadioButtonGroup() {
    // The group keeps this menu and appends its items here as they are added, after whatever
    // entries the menu holds by then.
    return new ORadioButtonGroupSwing(menu_);
  }
}
