package onion.awt;

import java.awt.MenuItem;
import java.awt.MenuShortcut;

import onion.base.OMenuItem;

public class OMenuItemAWT implements OMenuItem {
  private final MenuItem item_;

  public OMenuItemAWT(MenuItem item) {
    item_ = item;
  }

  /**
   * A MenuShortcut is taken with the menu shortcut modifier (Ctrl, or Command on a Mac), so that
   * the plain key still reaches the canvas.
   */
  public void setShortcut(int keyCode) {
    item_.setShortcut(new MenuShortcut(keyCode));
  }
}
