/*
 * Receives user-interface requests for the emulator: key press and release with key code and Shift
 * state, resets, quit, disk and program loading, joystick swap, trace dumps, speed and frame rate.
 */
package emu.graphics;

import emu.disk.GeneralDiskAccess;

public interface InteractionCallback
{
  public void swapJoysticks();
  public void dumpTrace(int instructionsToDump);
  public void keyPressed(int keyCode,boolean withShift);
  public void keyReleased(int keyCode,boolean withShift);
  public void quitRequested();
  public void softResetRequested();
  public void hardResetRequested();
  public void attachGeneralDisk(GeneralDiskAccess disk);
  public void setTurboScale(int numerator,int denominator);
  public void setFPS(int fps);
  public void loadPRGRequested(int[] data,int start,int loadAddress,boolean autoRun);
}
