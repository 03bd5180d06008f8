/*
 * Receives an AWT component to place, optionally with a height and an offset.
 */
package onion.awt;

import java.awt.Component;

public interface ElementTargetAWT {
  void setComponent(Component component);
  void setComponent(Component component, int height, int offset);
}
