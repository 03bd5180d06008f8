/*
 * Receives loaded data, either as a program image or as raw bytes with a load address, and reports
 * the end address plus one.
 */
package emu.disk;

public interface LoadCallback {
  public void setAsC64PRG(int[] programData);
  public void setAsGeneralBinary(int[] binaryData, int loadAddress);
  public int getLastEndAddressPlusOne();
}
