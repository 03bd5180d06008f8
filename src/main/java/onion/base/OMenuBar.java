package onion.base;

/**
 * The menu bar of a frame. Menus appear in the order they are added.
 */
public interface OMenuBar {
  public OMenu addMenu(String name);
}
