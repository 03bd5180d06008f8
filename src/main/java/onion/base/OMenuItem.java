package onion.base;

/**
 * A plain menu item.
 */
public interface OMenuItem {
  /**
   * The key code is a java.awt.event.KeyEvent VK code; the item is chosen by that key together
   * with the platform's menu shortcut modifier.
   */
  public void setShortcut(int keyCode);
}
