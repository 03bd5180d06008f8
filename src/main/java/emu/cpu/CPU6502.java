/*
 * Models 6502 register state and the three interrupt entry sequences. The constructor hands the
 * program counter register to a MemoryAccess8Bit, and the stack is built on that same accessor, so
 * every opcode fetch, stack push and vector read moves the one shared program counter and charges
 * its cycles to whichever CycleTracker the caller passes.
 */
package emu.cpu;

import emu.memory.MemoryBus;

import org.ffd2.solar.general.Debug;

public final class CPU6502
{
    private final Register xRegister_ = new Register(true);
    private final Register yRegister_ = new Register(true);
    private final Register accumulatorRegister_ = new Register(true);
    private final Register programCounterRegister_ = new Register(false);
    private final Status6502 status_ = new Status6502();
    private final Stack6502 stack_;
    private final MemoryAccess8Bit memoryAccess_;
    private final MemoryBus memoryBus_;
    public CPU6502(MemoryBus bus)
    {
        memoryAccess_ = new MemoryAccess8Bit(programCounterRegister_, bus);
        stack_ = new Stack6502(memoryAccess_);
        memoryBus_ = bus;
    }
    public void dumpCPUInfo()
    {
        System.out.println("CPU:(X = " + xRegister_.getLowerByte() +", Y=" + yRegister_.getLowerByte()+ ", A=" + accumulatorRegister_.getLowerByte() + ", STATUS:" + status_.getStatusRegisterCode());
    }
    public Stack6502 getStack()
    {
        return stack_;
    }
    public MemoryBus getMemoryBus()
    {
        return memoryBus_;
    }
    public Register getProgramCounterRegister()
    {
        return programCounterRegister_;
    }
    public MemoryAccess8Bit getMemoryAccess()
    {
        return memoryAccess_;
    }
    public Register getXRegister()
    {
        return xRegister_;
    }
    public Register getYRegister()
    {
        return yRegister_;
    }
    public Register getAccumulatorRegister()
    {
        return accumulatorRegister_;
    }
    public Status6502 getStatus()
    {
        return status_;
    }
    public void signalNMI(CycleTracker tracker) // Non Maskable interrupt
    {
        // The return address goes on first and the status byte second, so a return from the
        // interrupt has to pop them in the reverse order.
        stack_.pushWord(tracker, programCounterRegister_.getValue());
        stack_.pushByte(tracker, status_.getStatusRegisterValue());
        status_.setInterrupt(true);
        // Addresses 65530 and 65531 (0xFFFA and 0xFFFB) hold the NMI vector, low byte first.
        programCounterRegister_.setValue(memoryAccess_.readLOHIWord(tracker, 65530));
    }
    public void signalReset(CycleTracker tracker) // Reset, jumps through the reset vector
    {
        Debug.println("RESET");
        // Reset pushes nothing; it only sets the interrupt flag and loads the program counter from
        // the vector at 65532.
        status_.setInterrupt(true);
        int address = memoryAccess_.readLOHIWord(tracker, 65532);
        Debug.println("Reseting to:" + address);
        programCounterRegister_.setValue(address);
    }
    public void signalIRQ(CycleTracker tracker) // Interrupt request
    {
        // An IRQ is ignored while the interrupt flag is set, and the caller is not told whether it
        // was taken.
        if (!status_.isInterrupt())
        {
            stack_.pushWord(tracker, programCounterRegister_.getValue());
            stack_.pushByte(tracker, status_.getStatusRegisterValue());
            status_.setInterrupt(true);
            programCounterRegister_.setValue(memoryAccess_.readLOHIWord(tracker, 65534));
        }
    }
}
