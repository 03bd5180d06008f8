/*
 * Owns a JMenuBar, adds each new JMenu at its end and returns it wrapped in an OMenuSwing; the
 * frame installs the bar through the package-private getMenuBar.
 */
package onion.swing;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import onion.base.OMenu;
import onion.base.OMenuBar;

public class OMenuBarSwing implements OMenuBar {
  private final JMenuBar menuBar_;

  public OMenuBarSwing() {
    menuBar_ = new JMenuBar();
  }

  JMenuBar getMenuBar() {
    return menuBar_;
  }

  public OMenu addMenu(String name) {
    JMenu menu = new JMenu(name);
    menuBar_.add(menu);
    return new OMenuSwing(menu);
  }
}
