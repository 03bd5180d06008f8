/*
 * Drives the 6502 by turning cycle budgets into executed instructions. A clock source credits
 * freeCycleCount_ through cyclesAvailable or cycleAvailable, and each opcode charges its cycles
 * back through processingCycle and memoryAccessCycle while it reads and runs, so the loop stops
 * once the balance is no longer positive and any overdraft is carried into the next budget.
 * Pending interrupts set by the setPoll methods are taken between instructions, and triggerDump
 * turns on disassembly logging for a set number of instructions.
 */
package emu.cpu;

import emu.general.OutputUtils;
import emu.general.SimpleOpCodeOutput;
import emu.memory.ByteAccess;

import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleAction;

public class CPURunner implements CycleTracker, CycleUser
{
    /**
     * No-op tracker used until setTracker is called, so tracker_ can be called without a null
     * check.
     */
    public static final Tracker6502 NULL_TRACKER = new Tracker6502()
    {
        @Override
        public void interruptOccured(boolean nmi)
        {
        }
        @Override
        public void newInstruction(OpCode opCode, int address)
        {
        }
    };
    /**
     * Cycle balance: credited by the budget methods, decremented once per charged cycle, and
     * allowed to go negative.
     */
    private int freeCycleCount_ = 0;
    private final OpCode[] opcodes_;
    private final MemoryAccess8Bit memoryAccess_;
    private SimpleOpCodeOutput codeOutput_;
    private int dumpPause_ = 0;
    /**
     * Number of instructions left to disassemble; when it falls to 0 the CPU registers are printed
     * once.
     */
    private int dumpCount_ = 0;
    private final CPU6502 cpu_;
    private boolean pollIRQ_ = false;
    private boolean pollNMI_ = false;
    private boolean pollReset_ = false;
    private SimpleAction preResetAction_ = null;
    /**
     * Scale applied to incoming cycle budgets, e.g. 3/2 turns 100 cycles into 150 available.
     */
    private int turboScaleNumerator_ = 1;
    private int turboScaleDenominator_ = 1;
    /**
     * Indexed by the special code a memory byte carries; each handler maps that byte to the opcode
     * index to run.
     */
    private final SpecialCodeHandler[] specialCodeHandlers_;
    private Tracker6502 tracker_ = NULL_TRACKER;
    public CPURunner(CPU6502 cpu, OpCode[] opcodes, MemoryAccess8Bit memoryAccess, SpecialCodeHandler[] specialCodeHandlers)
    {
        opcodes_ = opcodes;
        cpu_ = cpu;
        memoryAccess_ = memoryAccess;
        specialCodeHandlers_ = specialCodeHandlers;
        codeOutput_ = new SimpleOpCodeOutput(System.out);
    }
    public CPURunner(CPU6502 cpu, OpCodeFactory6502 opcodeFactory, SpecialCodeHandler[] specialCodeHandlers)
    {
        this(cpu, opcodeFactory.getOpcodes(cpu), cpu.getMemoryAccess(), specialCodeHandlers);
    }
    public void setTracker(Tracker6502 newTracker)
    {
        tracker_ = newTracker;
    }
    public void setTurboScale(int numerator, int denominator)
    {
        turboScaleDenominator_ = denominator;
        turboScaleNumerator_ = numerator;
    }
    public void setPollIRQ()
    {
        pollIRQ_ = true;
    }
    public void setPollNMI()
    {
        pollNMI_ = true;
    }
    public void setPollReset(SimpleAction preResetAction)
    {
        preResetAction_ = preResetAction;
        pollReset_ = true;
    }
    @Override
    public void triggerDump(int instructionsToDump)
    {
        cpu_.dumpCPUInfo();
        dumpPause_ = 0;
        dumpCount_ = instructionsToDump;
    }
    @Override
    public void stopDump()
    {
        dumpCount_ = 0;
    }
    @Override
    public void processingCycle()
    {
        freeCycleCount_--;
    }
    @Override
    public void memoryAccessCycle()
    {
        freeCycleCount_--;
    }
    private final boolean isHasFreeCycles()
    {
        if (freeCycleCount_ > 0)
        {
            return true;
        }
        return false;
    }
    @Override
    public void cycleAvailable()
    {
        // Unlike cyclesAvailable, this credits only the numerator, never polls interrupts and runs
        // at most one instruction.
        Debug.println("Turbo scale doesn't work for single cycle yet");
        freeCycleCount_ += turboScaleNumerator_;
        if (freeCycleCount_ > 0)
        {
            int location = memoryAccess_.getCurrentAddress();
            final MemoryAccess8Bit localMemoryAccess = memoryAccess_;
            // The fetch charges one memory cycle and moves the program counter past the opcode
            // byte.
            ByteAccess indexAccess = localMemoryAccess.readNextByteAccess(this);
            int specialCode = indexAccess.getSpecialCode();
            int index;
            // A non-negative special code sends decoding to a handler; otherwise the fetched byte
            // itself is the opcode index.
            if (specialCode >= 0)
            {
                index = specialCodeHandlers_[specialCode].doAction(indexAccess.getByte(), localMemoryAccess, cpu_); // TODO? cycle stuff?
            }
            else
            {
                index = indexAccess.getByte();
            }
            OpCode o = opcodes_[index];
            // The program counter already points past the opcode, so one less is the opcode's own
            // address.
            int address = memoryAccess_.getCurrentAddress() - 1;
            if (dumpPause_ > 0)
            {
                dumpPause_--;
            }
            else
            {
                if (dumpCount_ > 0 && o != null)
                {
                    codeOutput_.setAddress(address);
                    o.log(memoryAccess_.getBaseBus(), address, codeOutput_);
                    dumpCount_--;
                    if (dumpCount_ == 0)
                    {
                        cpu_.dumpCPUInfo();
                    }
                }
            }
            // A missing opcode is reported and skipped; the program counter stays one byte past it
            // and no tracker event is sent.
            if (o == null)
            {
                Debug.println("Unimplemented instruction:" + OutputUtils.toHEXString16(location) + ":" + OutputUtils.toHEXString8(index));
            }
            else
            {
                o.perform(localMemoryAccess, this);
                tracker_.newInstruction(o, address);
            }
        }
    }
    private final boolean checkIRs()
    {
        // One pending event is handled per loop pass, checked in the order IRQ, NMI, reset, and
        // its stack and vector cycles are charged to this runner.
        if (pollIRQ_)
        {
            cpu_.signalIRQ(this);
            // The request is cleared even when signalIRQ ignored it because the interrupt flag was
            // set, so a masked IRQ is dropped rather than held.
            pollIRQ_ = false;
            tracker_.interruptOccured(false);
            return true;
        }
        if (pollNMI_)
        {
            cpu_.signalNMI(this);
            pollNMI_ = false;
            tracker_.interruptOccured(true);
            return true;
        }
        if (pollReset_)
        {
            if (preResetAction_ != null)
            {
                // Runs before the reset vector is read, so any memory it changes is seen by that
                // read; reset sends no tracker event.
                preResetAction_.doAction();
            }
            cpu_.signalReset(this);
            pollReset_ = false;
            return true;
        }
        return false;
    }
    @Override
    public void cyclesAvailable(int numberOfCycles)
    {
        // The multiply comes before the integer division, so 1 cycle at scale 1/2 adds 0 and the
        // fraction is lost rather than carried.
        freeCycleCount_ += numberOfCycles * turboScaleNumerator_ / turboScaleDenominator_;
        final MemoryAccess8Bit localMemoryAccess = memoryAccess_;
        final OpCode[] opcodesLocal = opcodes_;
        // Each pass either takes one pending interrupt or executes one instruction; an instruction
        // is never split, so the balance may end below zero.
        while (isHasFreeCycles())
        {
            if (!checkIRs())
            {
                int location = localMemoryAccess.getCurrentAddress();
                ByteAccess indexAccess = localMemoryAccess.readNextByteAccess(this);
                int specialCode = indexAccess.getSpecialCode();
                int index;
                if (specialCode >= 0)
                {
                    index = specialCodeHandlers_[specialCode].doAction(indexAccess.getByte(), localMemoryAccess, cpu_); // TODO? cycle stuff?
                }
                else
                {
                    index = indexAccess.getByte();
                }
                OpCode o = opcodesLocal[index];
                if (dumpPause_ > 0)
                {
                    dumpPause_--;
                }
                else
                {
                    if (dumpCount_ > 0 && o != null)
                    {
                        int address = memoryAccess_.getCurrentAddress() - 1;
                        codeOutput_.setAddress(address);
                        o.log(memoryAccess_.getBaseBus(), address, codeOutput_);
                        dumpCount_--;
                        if (dumpCount_ == 0)
                        {
                            cpu_.dumpCPUInfo();
                        }
                    }
                }
                if (o == null)
                {
                    Debug.println("Unimplemented instruction:" + OutputUtils.toHEXString16(location) + ":" + OutputUtils.toHEXString8(index));
                }
                else
                {
                    // Like cycleAvailable, this loop reports each instruction to tracker_.
                    int address = localMemoryAccess.getCurrentAddress() - 1;
                    o.perform(localMemoryAccess, this);
                    tracker_.newInstruction(o, address);
                }
            }
        }
    }
}
