/*
 * Callback given a RomPatchManager through which it can alter ROM bytes.
 */
package emu.c64;

public interface RomPatcher
{
     public void patchROM(final RomPatchManager romPatchManager);
}
