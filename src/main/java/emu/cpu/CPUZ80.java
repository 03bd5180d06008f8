/*
 * Holds Z80 register state on top of the same MemoryAccess8Bit used by the 6502 core. Two full
 * sets of the 8-bit registers and status exist, and currentRegisterSet_ selects which one the
 * accumulator and status getters return; it starts on the primary set.
 */
package emu.cpu;

import emu.memory.MemoryBus;

public final class CPUZ80
{
    /**
     * The program counter is shared with memoryAccess_, so each fetch through it advances this
     * register.
     */
    private final Register programCounterRegister_ = new Register(false);
    private final Register stackPointerRegister_ = new Register(false);
    private final Register indexXRegister_ = new Register(false);
    private final Register indexYRegister_ = new Register(false);
    private final MemoryAccess8Bit memoryAccess_;
    private final MemoryBus memoryBus_;
    // store B,C,D,E,H,L,A,flag
    private final RegisterSet primaryRegisterSet_ = new RegisterSet();
    private final RegisterSet secondaryRegisterSet_ = new RegisterSet();
    /**
     * The getters read through this field on every call, so switching it swaps the visible
     * accumulator and status without copying any values.
     */
    private RegisterSet currentRegisterSet_ = primaryRegisterSet_;
    /**
     * One bank of B, C, D, E, H, L, A and flags; the enclosing class reads its fields directly.
     */
    private static final class RegisterSet
    {
        private final Register bRegister_ = new Register(true);
        private final Register cRegister_ = new Register(true);
        private final Register dRegister_ = new Register(true);
        private final Register eRegister_ = new Register(true);
        private final Register hRegister_ = new Register(true);
        private final Register lRegister_ = new Register(true);
        private final Register accumulatorRegister_ = new Register(true);
        private final StatusZ80 status_ = new StatusZ80();
    }
    /**
     * Only the program counter is wired into memory access; the stack pointer and index registers
     * are plain state.
     */
    public CPUZ80(MemoryBus bus)
    {
        memoryAccess_ = new MemoryAccess8Bit(programCounterRegister_, bus);
        memoryBus_ = bus;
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
    public Register getIXRegister()
    {
        return indexXRegister_;
    }
    public Register getIYRegister()
    {
        return indexYRegister_;
    }
    public Register getAccumulatorRegister()
    {
        return currentRegisterSet_.accumulatorRegister_;
    }
    public StatusZ80 getStatus()
    {
        return currentRegisterSet_.status_;
    }
    public void signalNMI(CycleTracker tracker) // Non Maskable interrupt
    {
        throw new Error("Unresolved compilation problems: \n\tstack_ cannot be resolved\n\tstack_ cannot be resolved\n\tstatus_ cannot be resolved\n");
    }
    public void signalReset(CycleTracker tracker)
    {
        throw new Error("Unresolved compilation problem: \n\tstatus_ cannot be resolved\n");
    }
    public void signalIRQ(CycleTracker tracker) // Interrupt request
    {
        throw new Error("Unresolved compilation problems: \n\tstack_ cannot be resolved\n\tstack_ cannot be resolved\n\tstatus_ cannot be resolved\n");
    }
}
