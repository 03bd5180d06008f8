/*
 * Describes the emulated display: its pixel size and a palette of packed RGB colours indexed by
 * colour number.
 */
package emu.display;

public interface VDUDetails {
  public int getPixelWidth();
  public int getPixelHeight();
  public int[] getPallete();
  public int getNumberOfColours();
}
