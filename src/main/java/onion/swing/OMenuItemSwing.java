package onion.swing;

import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import onion.base.OMenuItem;

public class OMenuItemSwing implements OMenuItem {
  private final JMenuItem item_;

  public OMenuItemSwing(JMenuItem item) {
    item_ = item;
  }

  /**
   * The key is taken with the menu shortcut modifier (Ctrl, or Command on a Mac), so that the
   * plain key still reaches the canvas.
   */
  public void setShortcut(int keyCode) {
    item_.setAccelerator(KeyStroke.getKeyStroke(keyCode, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
  }
}
