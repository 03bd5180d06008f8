/*
 * Converts a frame of palette indexes into display pixels, reports the output size, and can supply
 * a builder for a different size.
 */
package emu.display;

public interface ImageBuilder {
  public int getDisplayWidth();
  public int getDisplayHeight();
  public void doConvert(int[] base, int[] extracted);
  public boolean isRequiresAdjusting(int width, int height);
  public ImageBuilder createAdjusted(int newWidth, int newHeight);
}
