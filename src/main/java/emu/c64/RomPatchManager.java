/*
 * Wraps single bytes of a ROM accessor array in SpecialByte objects, finding each byte by its
 * address in the address space.
 */
package emu.c64;

import emu.memory.ByteAccess;
import emu.memory.SpecialByte;

public class RomPatchManager
{
     private final ByteAccess[] baseRom_;

     private final int startInC64_;
     
     public RomPatchManager(final ByteAccess[] baseRom, final int startInC64)
     {
          baseRom_ = baseRom;
          startInC64_ = startInC64;
     }

     public void setSpecialCode(final int c64Location, final int specialCode)
     {
          // Address minus the array's start: start 0xE000 and location 0xE123 give index 0x123.
          final int actualIndex = c64Location - startInC64_;
          
          baseRom_[actualIndex] = new SpecialByte(baseRom_[actualIndex], specialCode);
     }
}
