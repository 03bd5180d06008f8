package emu.graphics;

/**
 * Single entry point through which frames are pushed to a display.
 */
public interface DisplayInterface 
{  
  /**
   * Update the display with the data supplied in displayData, which is width x height pixels.
   */
  public void updateDisplay(int[] displayData,int width,int height);
}
