package onion.base;

/**
 * Told the new bounds of a frame after each move or resize.
 */
public interface ODimensionWatcher {
  public void dimensionsChanged(int x, int y, int width, int height);
}
