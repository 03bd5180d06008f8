/*
 * Holds the AWT MenuBar that OFrameAWT puts on its frame; each addMenu appends a menu wrapped as
 * an OMenuAWT.
 */
package onion.awt;

import java.awt.Menu;
import java.awt.MenuBar;

import onion.base.OMenu;
import onion.base.OMenuBar;

public class OMenuBarAWT implements OMenuBar {
  private final MenuBar menuBar_;

  public OMenuBarAWT() {
    menuBar_ = new MenuBar();
  }

  MenuBar getMenuBar() {
    return menuBar_;
  }

  public OMenu addMenu(String name) {
    Menu menu = new Menu(name);
    menuBar_.add(menu);
    return new OMenuAWT(menu);
  }
}
