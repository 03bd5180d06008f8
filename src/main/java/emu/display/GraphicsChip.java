/*
 * Graphics chip that produces one frame per doFrame call, given a CycleUser.
 */
package emu.display;

import emu.cpu.CycleUser;

public interface GraphicsChip {
  public void doFrame(CycleUser target);
}
