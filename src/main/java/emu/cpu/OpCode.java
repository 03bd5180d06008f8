/*
 * One decoded instruction: perform runs it against memory and charges its cycles, and log
 * disassembles it.
 */
package emu.cpu;

import emu.general.OpCodeOutput;
import emu.memory.MemoryBus;

public interface OpCode
{
    public void perform(MemoryAccess8Bit memory, CycleTracker cycleTracker);
    public void log(MemoryBus bus, int address, OpCodeOutput output);
}
