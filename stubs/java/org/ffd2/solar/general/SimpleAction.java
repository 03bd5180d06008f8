/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * an action with no arguments, such as a menu item's.
 */
package org.ffd2.solar.general;

public interface SimpleAction {
  public void doAction();
}
