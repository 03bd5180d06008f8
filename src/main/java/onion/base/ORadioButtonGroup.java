package onion.base;

/**
 * A group of menu items of which at most one is selected. Choosing an item selects it and runs
 * its action.
 */
public interface ORadioButtonGroup {
  public ORadioButton addItem(String label);
}
