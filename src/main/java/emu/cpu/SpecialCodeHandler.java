/*
 * Callback taking an opcode, the memory and the CPU, and returning an int.
 */
package emu.cpu;

public interface SpecialCodeHandler
{
    public int doAction( int opcode, MemoryAccess8Bit memory, CPU6502 cpu );
}
