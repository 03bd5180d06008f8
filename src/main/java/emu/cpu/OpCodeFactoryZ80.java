/*
 * Implements opcode objects for an emulated 8-bit CPU, each pairing operand fetching with an
 * action on shared Register, Stack6502 and Status6502 objects. Every OpCode has two methods:
 * perform, which executes against a MemoryAccess8Bit and charges cycles to a CycleTracker, and
 * log, which formats the instruction from a MemoryBus without executing it. Addressing classes
 * fetch operands and pass them on in one of three ways: a data byte to a ProcessingInstruction, a
 * location to an AccessingInstruction, or a read-modify-write value to an AdjustingInstruction.
 * Branches combine BranchBase with a BranchCondition, and flag opcodes combine StatusChange with a
 * StatusChangeHandler. Registers and status are held by reference, so every opcode built on the
 * same objects reads and changes the same CPU state.
 */
package emu.cpu;

import emu.general.GeneralUtils;
import emu.general.OpCodeOutput;
import emu.general.OutputUtils;
import emu.memory.MemoryBus;

import org.ffd2.solar.general.Debug;

public class OpCodeFactoryZ80 
{
    public static final int RTS_OPCODE=0x60;

    public final OpCode[] getOpcodes(CPUZ80 cpu)
    {
        throw new Error("Z80 opcode table is not available");
    }

    /**
     * Immediate mode: the byte right after the opcode is itself the data handed to the
     * instruction.
     */
    private static final class ImmediateProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        public ImmediateProcessing(ProcessingInstruction instruction)
        {
            instruction_=instruction;
        }
        /**
         * Reads the operand at address+1 straight from the MemoryBus, so logging neither advances
         * the program counter nor charges cycles and can run apart from perform.
         */
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImmediate(instruction_.getMnuemonic(),memory.getByte(address+1));
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // readNextByte consumes the operand, so by the time process runs the two-byte
            // instruction has been fully fetched.
            int data=memoryAccess.readNextByte(tracker);
            instruction_.process(data, tracker);
        }
    }
    /**
     * Zero-page mode: the operand byte is an address, and the byte stored there is what the
     * instruction processes.
     */
    private static final class ZeroProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        public ZeroProcessing(ProcessingInstruction instruction)
        {
            instruction_=instruction;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputZeroPage(instruction_.getMnuemonic(),memory.getByte(address+1));
         }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                // One call both fetches the operand and reads the addressed byte; the instruction
                // only ever sees the fetched value, never the address.
                int data=memoryAccess.readZeroPageByte(tracker);
                instruction_.process(data, tracker);
        }

    }
    /**
     * Zero page plus a register offset; isX_ only chooses the X or Y log format, while the offset
     * actually used comes from offsetReg_.
     */
    private static final class ZeroOffsetRegProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register offsetReg_;
        private final boolean isX_;
        public ZeroOffsetRegProcessing(ProcessingInstruction instruction,final Register offsetReg,final boolean isX)
        {
            instruction_=instruction;
            offsetReg_=offsetReg;
            isX_=isX;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            if(isX_)
                output.outputZeroPageX(instruction_.getMnuemonic(),memory.getByte(address+1));
            else
                output.outputZeroPageY(instruction_.getMnuemonic(),memory.getByte(address+1));
         }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                // The offset register is read when the opcode executes, not when it is built, so
                // any earlier change to that register is honoured.
                int data=memoryAccess.readZeroPageByteRestricted(tracker,offsetReg_.getValue());
                instruction_.process(data, tracker);
        }

    }
    /**
     * Absolute mode: the two bytes after the opcode form the operand, and the value returned from
     * the read is handed to the instruction as data.
     */
    private static final class AbsoluteProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        public AbsoluteProcessing(ProcessingInstruction instruction)
        {
            instruction_=instruction;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            // getLoHiWord at address+1 covers both operand bytes, at address+1 and address+2,
            // matching the three-byte instruction length.
            output.outputAbsolute(instruction_.getMnuemonic(),memory.getLoHiWord(address+1));
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            int data=memoryAccess.read16BitLOHIByte(tracker);
            instruction_.process(data, tracker);
        }

    }
    /**
     * Absolute address plus a register offset; as with the zero-page form, isX_ affects only the
     * logged text and registerOffset_ supplies the value added.
     */
    private static final class AbsoluteOffsetRegProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register registerOffset_;
        private final boolean isX_;
        public AbsoluteOffsetRegProcessing(ProcessingInstruction instruction,final Register registerOffset,final boolean isX)
        {
            instruction_=instruction;
            registerOffset_=registerOffset;
            isX_=isX;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                // The offset register's current value goes with the read, so the location depends
                // on the register at execution time.
                int data=memoryAccess.read16BitLOHIByteRestricted(tracker,registerOffset_.getValue());

                instruction_.process(data,tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            if(isX_)
            output.outputAbsoluteX(instruction_.getMnuemonic(),memory.getLoHiWord(address+1));
            else
            output.outputAbsoluteY(instruction_.getMnuemonic(),memory.getLoHiWord(address+1));

         }
    }

    /**
     * The operand byte is passed on as a location rather than read from, leaving the
     * AccessingInstruction to decide whether to read, write or jump.
     */
    private static final class ZeroAccessing implements OpCode
    {
        private final AccessingInstruction instruction_;
        public ZeroAccessing(AccessingInstruction instruction)
        {
            instruction_=instruction;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                int location=memoryAccess.readNextByte(tracker);

                instruction_.processAccess(location,memoryAccess,tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputZeroPage(instruction_.getMnuemonic(),memory.getByte(address+1));
         }        
    }

    /**
     * Pre-indexed indirect: the register value is applied before the pointer is taken from zero
     * page, and the byte at the resulting location is the data.
     */
    private static final class IndirectPreXProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register x_;
        public IndirectPreXProcessing(ProcessingInstruction instruction,final Register x)
        {
            instruction_=instruction;
            x_=x;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // The inner call runs first and consumes the operand, then readByte fetches the data;
            // both charge the same tracker, so their cycles add up.
            int data=memoryAccess.readByte(tracker,memoryAccess.getZeroPagePreIndirectByteRestrictedLocation(tracker,x_.getValue()));
                
            instruction_.process(data, tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputPreIndirectX(instruction_.getMnuemonic(),memory.getByte(address+1));

        }
    }
    /**
     * Post-indexed indirect: the pointer is taken from zero page first and the register value is
     * applied to it afterwards.
     */
    private static final class IndirectYPostProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register y_;
        public IndirectYPostProcessing(ProcessingInstruction instruction,final Register y)
        {
            instruction_=instruction;
            y_=y;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputPostIndirectY(instruction_.getMnuemonic(),memory.getByte(address+1));

        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // Location then data, in that order, through the same tracker as in the pre-indexed
            // form.
            int data=memoryAccess.readByte(tracker,memoryAccess.getZeroPageIndirectPostByteRestrictedLocation(tracker,y_.getValue()));
                
            instruction_.process(data, tracker);
        }        

    }
    
    /**
     * JMP: the location chosen by the addressing part becomes the new program counter; nothing is
     * read from that location.
     */
    private static final class JMP implements AccessingInstruction 
    {
        private final Register programCounter_;
        public JMP(final CPUZ80 cpu)
        {
            // Uses the CPU's own program counter register, so the jump moves the counter the CPU
            // fetches from.
            this(cpu.getProgramCounterRegister());
        }
        public JMP(final Register programCounter)
        {
            programCounter_=programCounter;
            
            
        }
         public void processAccess(final int location,final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // One internal cycle is charged before the counter is changed.
            tracker.processingCycle();
            programCounter_.setValue(location);
        }
        public String getMnuemonic() { return "JMP";}

    }
    /**
     * JSR: saves a return address on the stack and then jumps to the supplied location.
     */
    private static final class JSR implements AccessingInstruction 
    {
        
        private final Stack6502 stack_;
        private final Register programCounter_;
        
        
        public JSR(final CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public JSR(final Stack6502 stack,final Register programCounter)
        {
            stack_=stack;
            programCounter_=programCounter;
            
        }
         /**
          * The push must come before setValue; swapping them would push the target instead of the
          * return address. If the counter reads 0x1003 here, 0x1002 is pushed and 0x1003 becomes
          * the jump location's predecessor no longer.
          */
         public void processAccess(final int location,final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            // the return address is pushed one short, as on the 6502
            stack_.pushWord(tracker,programCounter_.getValue()-1);
            programCounter_.setValue(location);
        }
        public String getMnuemonic() { return "JSR";}

    }

    private static final class RTS implements OpCode
    {
        private Register programCounter_;
        private Register stack_;

        public RTS(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            throw new Error("RTS is not supported for the Z80");
        }
        /**
         * Logging only prints the mnemonic; there is no operand to show.
         */
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("RTS");

        }

    }
    /**
     * RTI: restores the status register and the program counter from the stack.
     */
    private static final class RTI implements OpCode
    {
        private final Register programCounter_;
        private final Stack6502 stack_;
        private final Status6502 status_;

        public RTI(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public RTI(Stack6502 stack,Status6502 status,Register programCounter)
        {
            stack_=stack;
            programCounter_=programCounter;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("RTI");

        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            // Status byte is pulled before the word, so the pushing side must push the word first
            // and the status byte last for each value to come back into its own register.
            status_.setStatusRegisterValue(stack_.pullByte(tracker));
            programCounter_.setValue(stack_.pullWord(tracker));
        }

    }
    /**
     * PLP: replaces the whole status register with one byte pulled from the stack.
     */
    private static final class PLP implements OpCode
    {
        private final Status6502 status_;
        private final Stack6502 stack_;
        public PLP(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public PLP(Stack6502 stack,Status6502 status)
        {
            stack_=stack;
            status_=status;
        }

        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("PLP");
         }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            // Every flag is overwritten at once, including any set by SEI, SED or SEC.
            status_.setStatusRegisterValue(stack_.pullByte(tracker));
        }
    }
    /**
     * PHP: pushes the whole status register as a single byte; PLP reverses it.
     */
    private static final class PHP implements OpCode
    {
        private final Status6502 status_;
        private final Stack6502 stack_;
        public PHP(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public PHP(Stack6502 stack,Status6502 status)
        {
            stack_=stack;
            status_=status;
        }

        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("PHP");

         }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            stack_.pushByte(tracker,status_.getStatusRegisterValue());
        }
    }
    /**
     * Push: copies a register's value onto the stack and leaves the flags untouched.
     */
    private static final class Push implements OpCode
    {
        private final Status6502 status_;
        private final Register target_;
        private final Stack6502 stack_;
        private final String mnuemonic_;

        public Push(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public Push(Register target,Stack6502 stack,Status6502 status,String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            target_=target;
            stack_=stack;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
            
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            // One cycle is charged before the push; the register keeps its value.
            stack_.pushByte(tracker,target_.getValue());
        }


    }
    /**
     * Pull: moves the top stack byte into a register and, unlike Push, updates the zero and sign
     * flags.
     */
    private static final class Pull implements OpCode
    {
        private final Status6502 status_;
        private final Register target_;
        private final Stack6502 stack_;
        private final String mnuemonic_;

        public Pull(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public Pull(Register target,Stack6502 stack,Status6502 status,String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            target_=target;
            stack_=stack;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
            
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            int value=stack_.pullByte(tracker);
            // The register is written before the flags, and both use the same pulled value.
            target_.setValue(value);
            status_.updateZeroAndSign(value);
        }
        

    }

    /**
     * Absolute selector: the word read from the operand by readNextLOHIWord is returned as the
     * location itself.
     */
    private static final class AbsoluteAddress implements AddressSelector
    {
        public AbsoluteAddress()
        {
        }
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                return memoryAccess.readNextLOHIWord(tracker);
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputAbsolute(mnuemonic,memory.getLoHiWord(address+1));
        }
       
    }
    /**
     * Joins an AddressSelector to an AccessingInstruction; the selector runs first and consumes
     * the operand bytes, then the instruction gets the location.
     */
    private static final class GeneralAccessing implements OpCode
    {
        private final AccessingInstruction instruction_;
        private final AddressSelector address_;
        public GeneralAccessing(AccessingInstruction instruction,AddressSelector address)
        {
            instruction_=instruction;
            address_=address;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                int location=address_.selectAddress(memoryAccess,tracker);

                // A location above 65535 only produces a debug line naming the selector;
                // processAccess still receives that same value afterwards.
                if(location>65535)
                    Debug.println("Bad address:"+address_);
                
                instruction_.processAccess(location,memoryAccess,tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            // The selector formats the log line because only it knows the operand layout; the
            // instruction supplies just the mnemonic.
            address_.doLog(instruction_.getMnuemonic(),memory,address,output);
         }
    }
    /**
     * Joins an AddressSelector to a ProcessingInstruction: address, then one byte read from it,
     * then processing.
     */
    private static final class GeneralProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final AddressSelector address_;

        public GeneralProcessing(ProcessingInstruction instruction,AddressSelector address)
        {
            instruction_=instruction;
            address_=address;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {

                int location=address_.selectAddress(memoryAccess,tracker);
                
                // The read always happens, so every instruction built this way sees memory through
                // MemoryAccess8Bit and its cycle accounting.
                int value=memoryAccess.readByte(tracker,location);
                
                instruction_.process(value,tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            address_.doLog(instruction_.getMnuemonic(),memory,address,output);
         }

    }
    /**
     * Read-modify-write: the location is chosen once, read, transformed by the instruction and
     * written back to the same place.
     */
    private static final class GeneralAdjusting implements OpCode
    {
        private final AdjustingInstruction instruction_;
        private final AddressSelector address_;
        public GeneralAdjusting(AdjustingInstruction instruction,AddressSelector address)
        {
            instruction_=instruction;
            address_=address;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // Computing the location only once keeps the operand fetch and any indexing from
            // running twice and keeps read and write aimed at one address.
            int location=address_.selectAddress(memoryAccess,tracker);

            int value=memoryAccess.readByte(tracker,location);
            // Any cycle charged inside proccessAdjust falls between the read and the write.
            int result=instruction_.proccessAdjust(value,tracker);

            // The result goes back through setByte, so memory-mapped locations see a read followed
            // by a write.
            memoryAccess.setByte(tracker,location,result);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            address_.doLog(instruction_.getMnuemonic(),memory,address,output);
         }
        
    }
    /**
     * Rotate right on the accumulator; status_ is passed three times because the same Status6502
     * serves every flag parameter of ror8Bit.
     */
    private static final class RORA implements OpCode
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public RORA(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("ROR");

        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.ror8Bit(status_,status_,status_);
        }
    }
    /**
     * Logical shift right on the accumulator; as with RORA, one Status6502 fills every flag
     * parameter.
     */
    private static final class LSRA implements OpCode
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public LSRA(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("LSR");

        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.lsr8Bit(status_,status_,status_);
        }
    }
    /**
     * Arithmetic shift left on the accumulator, with the shared status filling every flag
     * parameter.
     */
    private static final class ASLA implements OpCode
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public ASLA(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("ASL");
        }
        /**
         * Returns the same text that log prints.
         */
        public  String getMnuemonic() { return "ASL";}

        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.asl8Bit(status_,status_,status_);
        }
    }
    /**
     * BRK: prints the address one below the current one, charges a cycle and raises an NMI through
     * the CPU.
     */
    private static final class BRK implements OpCode
    {
        private final CPUZ80 cpu_;
        public BRK(CPUZ80 cpu)
        {
            cpu_=cpu;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // The address is taken before anything else happens, so it reflects the position right
            // after the opcode was fetched, minus one.
            Debug.println("************BRK*****************"+OutputUtils.toHEXString16(memoryAccess.getCurrentAddress()-1));
            tracker.processingCycle();
            cpu_.signalNMI(tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("BRK");

        }
    }

    /**
     * NOP: charges one cycle and changes no state.
     */
    private static final class NOP implements OpCode
    {
        public NOP()
        {
            
        }

        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("NOP");
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
        }
    }

    /**
     * Unknown: handled like BRK, one cycle then an NMI, but silently, and logged as "???".
     */
    private static final class Unknown implements OpCode
    {
        private final CPUZ80 cpu_;
        public Unknown(CPUZ80 cpu)
        {
            cpu_=cpu;
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();

            cpu_.signalNMI(tracker);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("???");
        }
    }
    /**
     * ErrorOpcode: keeps its table index so the debug line can name which opcode value was hit.
     */
    private static final class ErrorOpcode implements OpCode
    {
        private final CPUZ80 cpu_;
        private final int index_;
        public ErrorOpcode(int index,CPUZ80 cpu)
        {
            cpu_=cpu;
            index_=index;
            
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("ERR");
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // The index is printed in decimal; the address, the program counter minus one, is
            // printed as hex.
            Debug.println("Illegal opcode:"+index_+" at "+OutputUtils.toHEXString16(cpu_.getProgramCounterRegister().getValue()-1));
            tracker.processingCycle();
            cpu_.signalNMI(tracker);

        }
    }

    /**
     * Register decrement with an 8-bit wrap: 0 becomes 0xff and any other value drops by one.
     */
    private static final class DEcrease implements OpCode
    {
        private final Register register_;
        private final Status6502 status_;
        private final String mnuemonic_;

        public DEcrease(Register register,Status6502 status,String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            register_=register;
            status_=status;
            
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
        int value=register_.getValue();
            
            // Only exactly 0 wraps, so values are expected in 0..255; for 5 the result is 4, for 0
            // it is 0xff.
            if(value==0)
                value=0xff;
            else
                value--;
            
            // Flags are computed from the wrapped value before the register is written.
            status_.updateZeroAndSign(value);
            
            register_.setValue(value);
        } 
    }

    /**
     * Register increment with an 8-bit wrap: 255 becomes 0, so the zero flag is set from the
     * wrapped result.
     */
    private static final class INcrease implements OpCode
    {
        private final Register register_;
        private final Status6502 status_;
        private final String mnuemonic_;

        public INcrease(Register register,Status6502 status,String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            register_=register;
            status_=status;
            
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            
            int value=register_.getValue();
            
            // Only exactly 255 wraps; 254 becomes 255 and 255 becomes 0.
            if(value==255)
                value=0;
            else
                value+=1;
            
            status_.updateZeroAndSign(value);
            
            register_.setValue(value);
        } 
    }

    /**
     * Relative branch: a signed offset byte is added to the program counter when the
     * BranchCondition holds.
     */
    private static final class BranchBase implements OpCode
    {
        private final Register programCounter_;
        private final Status6502 status_;
        private final BranchCondition condition_;

        public BranchBase(BranchCondition condition,CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public BranchBase(BranchCondition condition,Register programCounter,Status6502 status)
        {
            status_=status;
            programCounter_=programCounter;
            condition_=condition;
        }
        // turns the unsigned offset byte into a signed displacement
        private final int checkOffset(int base)
        {
            // Worked values: 0xFE (254) gives -2, 0x80 (128) gives -128, 0x7F (127) stays 127, so
            // the result lies in -128..127.
            if(base>=128)
                return base-256;
            return base;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            // The +2 accounts for the two-byte branch, so the shown value is relative to the
            // opcode's own address; operand 0xFE logs as 0, a branch to itself.
            output.outputRelative(condition_.getMnuemonic(),checkOffset(memory.getByte(address+1))+2);
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            // The offset is read whether or not the branch is taken, so the counter always moves
            // past the operand and any displacement starts from there.
            int offset=memoryAccess.readNextByte(tracker);
            // The condition is checked against the shared status at execution time, after the
            // operand fetch.
            if(condition_.isShouldBranch(status_))
                programCounter_.add16Bit(checkOffset(offset));
            // Exactly one processing cycle is charged, taken or not.
            tracker.processingCycle();
        }
    }
  
    /**
     * BEQ: branches when the zero flag is set; each condition pairs one flag test with its
     * mnemonic for BranchBase.
     */
    private static final class BEQ implements BranchCondition 
    {
        public BEQ()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return status.isZero();
        }
        public  String getMnuemonic() { return "BEQ";}
    }

    /**
     * BNE: the inverse of BEQ, branching while the zero flag is clear.
     */
    private static final class BNE implements BranchCondition 
    {
        public BNE()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return !status.isZero();
        }
        public  String getMnuemonic() { return "BNE";}

    }

    /**
     * BCC: branches while the carry flag is clear.
     */
    private static final class BCC implements BranchCondition 
    {
        public BCC()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return !status.isCarry();
        }
        public  String getMnuemonic() { return "BCC";}

    }
    /**
     * BCS: branches when the carry flag is set.
     */
    private static final class BCS implements BranchCondition 
    {
        public BCS()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return status.isCarry();
        }
        public  String getMnuemonic() { return "BCS";}

    }

    /**
     * BVC: branches while the overflow flag is clear.
     */
    private static final class BVC implements BranchCondition 
    {
        public BVC()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return !status.isOverflow();
        }
        public  String getMnuemonic() { return "BVC";}
    }
    /**
     * BVS: branches when the overflow flag is set.
     */
    private static final class BVS implements BranchCondition 
    {
        public BVS()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return status.isOverflow();
        }
        public  String getMnuemonic() { return "BVS";}

    }
    /**
     * BMI: branches when the sign flag is set.
     */
    private static final class BMI implements BranchCondition 
    {
        public BMI()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return status.isSign();
        }
        public  String getMnuemonic() { return "BMI";}

    }
    /**
     * BPL: branches while the sign flag is clear.
     */
    private static final class BPL implements BranchCondition 
    {
        public BPL()
        {

        }
        public boolean isShouldBranch(Status6502 status) 
        {
            return !status.isSign();
        }
        public  String getMnuemonic() { return "BPL";}

    }

    /**
     * Load: puts the fetched data byte into a register; which register and mnemonic are chosen at
     * construction.
     */
    private static final class LDReg implements ProcessingInstruction
    {
        private final Register register_;
        private final Status6502 status_;
        private final String mnuemonic_;

        
        public LDReg(Register register,Status6502 status,String mnuemonic)
        {
            register_=register;
            status_=status;
            mnuemonic_=mnuemonic;
            
            
        }
        public void process(final int dataByte,final CycleTracker tracker)
        {    
                // The same status object is passed for both flag parameters of setValue8Bit.
                register_.setValue8Bit(dataByte,status_,status_);
        }
        public  String getMnuemonic() { return mnuemonic_;}

    }
    
    /**
     * Register-to-register copy; flags are updated from the copied value only when
     * updateSignZeroPost_ is true.
     */
    private static final class Transfer implements OpCode
    {
        private final Register source_;
        private final Register destination_;
        private final Status6502 status_;
        private final String mnuemonic_;
        private final boolean updateSignZeroPost_;


        public Transfer(Register source,Register destination,Status6502 status,String mnuemonic,boolean updateSignZeroPost)
        {
            source_=source;
            updateSignZeroPost_=updateSignZeroPost;
            mnuemonic_=mnuemonic;
            destination_=destination;
            status_=status;
            
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            
            // The source is read before the destination is written, so a transfer stays correct
            // even if source and destination are the same register.
            int value=source_.getValue();

            destination_.setValue(value);

            if(updateSignZeroPost_)
            status_.updateZeroAndSign(value);
        } 
    }

    
    /**
     * Compare: subtracts the data byte from a register for flags only; the register keeps its
     * value.
     */
    private static final class CMReg implements ProcessingInstruction
    {
        private final Register register_;
        private final Status6502 status_;
        private final String mnuemonic_;

        
        public CMReg(Register register,Status6502 status,String mnuemonic)
        {
            register_=register;
            status_=status;
            mnuemonic_=mnuemonic;
        }
        
        public void process(final int dataByte,final CycleTracker tracker)
        {
            int regValue=register_.getValue();
            
            // The difference is reduced to a byte by GeneralUtils.toUnsignedByte before the zero
            // and sign flags are set from it.
            int value=GeneralUtils.toUnsignedByte(regValue-dataByte);
            
            // Carry means no borrow: register 0x20 with data 0x10 sets it, register 0x10 with data
            // 0x20 clears it, and equal values set it with a zero difference.
            status_.setCarry(regValue>=dataByte);
            
            status_.updateZeroAndSign(value);
        }
        public  String getMnuemonic() { return mnuemonic_;}

    }

    /**
     * BIT: tests accumulator bits against memory, changing only the zero, sign and overflow flags.
     */
    private static final class BIT implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public BIT(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public BIT(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void process(final int dataByte, final CycleTracker tracker)
        {
          // Only the zero flag uses the AND; the accumulator itself is not written.
          int anded=accumlator_.getValue()& dataByte;
            
            status_.setZero(anded==0);
            // Sign and overflow copy bits 7 and 6 of the operand, not of the AND: data 0xC0 with
            // accumulator 0x01 sets zero, sign and overflow all at once.
            status_.setSign((dataByte&0x80)!=0);
            status_.setOverflow((dataByte&0x40)!=0);
        }
        public  String getMnuemonic() { return "BIT";}

    }

    /**
     * Rotate left on the accumulator, with the shared status filling every flag parameter.
     */
    private static final class ROLA implements OpCode
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public ROLA(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputImplied("ROL");

        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.rol8Bit(status_, status_, status_);
        }
    }
    /**
     * Add with carry into the accumulator.
     */
    private static final class ADC implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public ADC(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public ADC(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void process(final int dataByte, final CycleTracker tracker)
        {
          // The decimal flag is read on every call, so a later SED or CLD changes the very next
          // addition.
          accumlator_.addWithCarry8Bit(dataByte,status_,status_,status_,status_,status_.isDecimal());
        }
        public  String getMnuemonic() { return "ADC";}


    }
    /**
     * Subtract with borrow from the accumulator.
     */
    private static final class SBC implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public SBC(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public SBC(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void process(final int dataByte, final CycleTracker tracker)
        {
          // As with ADC, decimal mode is read at the moment of each subtraction.
          accumlator_.subtractWithBorrow8Bit(dataByte,status_,status_,status_,status_,status_.isDecimal());
        }
        public  String getMnuemonic() { return "SBC";}

    }
 
    /**
     * Zero-page selector: the single operand byte is returned as the location.
     */
    private static final class ZeroAddress implements AddressSelector
    {
        public ZeroAddress()
        {
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputZeroPage(mnuemonic,memory.getByte(address+1));
        }
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                return memoryAccess.readNextByte(tracker);
        }
    }
   
    
    /**
     * Pre-indexed indirect selector: returns the location built from zero page and the register,
     * without reading the data there.
     */
    private static final class IndirectPreAddress implements AddressSelector
    {
        private final Register offsetRegister_;
        public IndirectPreAddress(Register offsetRegister)
        {
            offsetRegister_=offsetRegister;
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputPreIndirectX(mnuemonic,memory.getByte(address+1));
        }
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                // The register is read at execution time, like every other offset in this class.
                return memoryAccess.getZeroPagePreIndirectByteRestrictedLocation(tracker,offsetRegister_.getValue());
        }
    }
    /**
     * Absolute indirect: the operand word is a pointer, and the word read at that pointer is the
     * location returned.
     */
    private static final class IndirectWordAddress implements AddressSelector
    {
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                // First read consumes the two operand bytes from the instruction stream.
                int base=memoryAccess.readNextLOHIWord(tracker);

                // Second read takes the target from memory at the pointer, not from the
                // instruction stream; with JMP this becomes the new counter.
                int address=memoryAccess.readLOHIWord(tracker,base);

                return address;
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputAbsoluteIndirect(mnuemonic,memory.getLoHiWord(address+1));

        }
       
    }
    /**
     * Absolute plus register selector; isX_ decides only which log form is printed.
     */
    private static final class AbsoluteOffsetRegAddress implements AddressSelector
    {
        private final boolean isX_;
        private final Register offsetRegister_;
        public AbsoluteOffsetRegAddress(Register offsetRegister,boolean isX)
        {
            isX_=isX;
            offsetRegister_=offsetRegister;
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
           if(isX_)
                output.outputAbsoluteX(mnuemonic,memory.getLoHiWord(address+1));
            else
                output.outputAbsoluteY(mnuemonic,memory.getLoHiWord(address+1));              

        }
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                return memoryAccess.get16BitLOHIByteWithOffsetRestrictedLocation(tracker,offsetRegister_.getValue());
        }
    }
    /**
     * Zero page plus register selector; as above, isX_ affects the log text only.
     */
    private static final class ZeroOffsetRegAddress implements AddressSelector
    {
        private final boolean isX_;
        private final Register offsetRegister_;
        public ZeroOffsetRegAddress(Register offsetRegister,boolean isX)
        {
            isX_=isX;
            offsetRegister_=offsetRegister;
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
           if(isX_)
                output.outputZeroPageX(mnuemonic,memory.getByte(address+1));
            else
                output.outputZeroPageY(mnuemonic,memory.getByte(address+1));              

        }
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                return memoryAccess.getZeroPageByteAddressRestricted(tracker,offsetRegister_.getValue());
        }
    }
    /**
     * Post-indexed indirect selector: returns the location, leaving any read or write to the
     * instruction it is paired with.
     */
    private static final class IndirectPostAddress implements AddressSelector
    {
        private final Register offsetRegister_;
        public IndirectPostAddress(Register offsetRegister)
        {
            offsetRegister_=offsetRegister;
        }
        public int selectAddress(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
                return memoryAccess.getZeroPageIndirectPostByteRestrictedLocation(tracker,offsetRegister_.getValue());
        }
        public void doLog(final String mnuemonic,final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            output.outputPostIndirectY(mnuemonic,memory.getByte(address+1));

         }
    }

    /**
     * Store: writes a register's value to the chosen location without touching any flag.
     */
    private static final class STore implements AccessingInstruction 
    {
        private final Register source_;
        private final String mnuemonic_;

        public STore(Register source,String mnuemonic)
        {
            source_=source;
            mnuemonic_=mnuemonic;
        }

        public void processAccess(final int location,final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {    
            // The write happens before the extra cycle is charged.
            memoryAccess.setByte(tracker,location,source_.getValue());

            tracker.processingCycle();
        }
        public  String getMnuemonic() { return mnuemonic_;}

        
    }

    /**
     * Memory decrement for read-modify-write: 0 wraps to 0xff, anything else drops by one.
     */
    private static final class DEC implements AdjustingInstruction
    {
        private final Status6502 status_;
        public DEC(Status6502 status)
        {
            status_=status;
        }
        public int proccessAdjust(int value,final CycleTracker tracker)
        {
            if(value==0)
                value=0xff;
            else
                value--;
            
            // Flags come from the wrapped result, and the extra cycle falls between the read and
            // the write of GeneralAdjusting.
            status_.updateZeroAndSign(value);

            tracker.processingCycle();

            return value;
        }
        public  String getMnuemonic() { return "DEC";}
    }
    /**
     * Memory increment for read-modify-write, wrapping through a mask.
     */
    private static final class INC implements AdjustingInstruction
    {
        private final Status6502 status_;
        public INC(Status6502 status)
        {
            status_=status;
        }
        public int proccessAdjust(int value,final CycleTracker tracker)
        {
            // The mask carries out the wrap: 0xff + 1 = 0x100, which becomes 0.
            value=(value+1)&0xff;
            
            status_.updateZeroAndSign(value);

            tracker.processingCycle();
            return value;
        }
        public  String getMnuemonic() { return "INC";}
    }

    /**
     * CLD: clears decimal mode, so later ADC and SBC use binary arithmetic.
     */
    private static final class CLD implements StatusChangeHandler 
    {   
        public void doChange(Status6502 status)
        {
            status.setDecimal(false);
        }
        public  String getMnuemonic() { return "CLD";}
    }
    /**
     * Implied-operand flag change: one cycle, then the handler edits the shared status.
     */
    private static final class StatusChange implements OpCode 
    {
        private final Status6502 status_;
        private final StatusChangeHandler handler_;
        public StatusChange(StatusChangeHandler handler,Status6502 status)
        {
            status_=status;
            handler_=handler;

        }
        public void perform(final MemoryAccess8Bit memoryAccess,final CycleTracker tracker)
        {
            tracker.processingCycle();

            handler_.doChange(status_);
        }
        public void log(final MemoryBus memory,final int address,final OpCodeOutput output)
        {
            // The handler supplies the mnemonic, so one StatusChange class serves every flag
            // opcode.
            output.outputImplied(handler_.getMnuemonic());

        }
    }
    /**
     * SEI: sets the interrupt flag.
     */
    private static final class SEI implements StatusChangeHandler 
    {    
        public void doChange(Status6502 status)
        {
            status.setInterrupt(true);
        }
        public  String getMnuemonic() { return "SEI";}
    }
    /**
     * SED: sets decimal mode for later ADC and SBC.
     */
    private static final class SED implements StatusChangeHandler 
    {
        
        public void doChange(Status6502 status)
        {
            status.setDecimal(true);
        }
        public  String getMnuemonic() { return "SED";}
    }
    /**
     * SEC: sets carry.
     */
    private static final class SEC implements StatusChangeHandler 
    {    
        public void doChange(Status6502 status)
        {
            status.setCarry(true);
        }
        public  String getMnuemonic() { return "SEC";}
    }

    /**
     * CLI: clears the interrupt flag.
     */
    private static final class CLI implements StatusChangeHandler 
    {
        
        public void doChange(Status6502 status)
        {
            status.setInterrupt(false);
        }
        public  String getMnuemonic() { return "CLI";}
    }
    /**
     * CLV: clears overflow, the only overflow change among these handlers.
     */
    private static final class CLV implements StatusChangeHandler 
    {    
        public void doChange(Status6502 status)
        {
            status.setOverflow(false);
        
        }
        public  String getMnuemonic() { return "CLV";}
    }
    /**
     * CLC: clears carry.
     */
    private static final class CLC implements StatusChangeHandler 
    {
        
        public void doChange(Status6502 status)
        {
            status.setCarry(false);
        }
        public  String getMnuemonic() { return "CLC";}

    }
    /**
     * Exclusive OR of the data byte into the accumulator; the flag updates are left to xor8Bit.
     */
    private static final class EOR implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;
        public EOR(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public EOR(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void process(final int dataByte,final CycleTracker tracker)
        {
            accumlator_.xor8Bit(dataByte,status_,status_);

        }
        public  String getMnuemonic() { return "EOR";}

    }
    /**
     * Inclusive OR of the data byte into the accumulator, with the shared status passed for both
     * flag parameters.
     */
    private static final class ORA implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;
        public ORA(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        public ORA(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;

        }
        public void process(final int dataByte,final CycleTracker tracker)
        {
         accumlator_.or8Bit(dataByte,status_,status_);
        }
        public  String getMnuemonic() { return "ORA";}

    }

    /**
     * AND of the data byte into the accumulator, same flag arrangement as ORA and EOR.
     */
    private static final class AND implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public AND(CPUZ80 cpu)
        {
            throw new Error("CPUZ80 does not provide the 6502 registers");
        }
        
        public AND(Register accumlator,Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }
        public void process(final int dataByte,final CycleTracker tracker)
        {
            accumlator_.and8Bit(dataByte,status_,status_);
        }
        public  String getMnuemonic() { return "AND";}
    }

    /**
     * Instructions that receive a location instead of data, so they can write to it or jump to it.
     */
    private interface AccessingInstruction
    {
        void processAccess(int location,MemoryAccess8Bit memoryAccess,CycleTracker tracker);
        String getMnuemonic();
    }

    /**
     * Addressing strategy: selectAddress consumes operand bytes and returns a location, while
     * doLog prints the same operand without side effects.
     */
    private interface AddressSelector
    {
        int selectAddress(MemoryAccess8Bit memoryAccess,CycleTracker tracker);
        void doLog(String mnuemonic,MemoryBus memory,int address,OpCodeOutput output);
    }

    /**
     * Read-modify-write step: gets the current byte and returns the byte to store back.
     */
    private interface AdjustingInstruction
    {
        int proccessAdjust(int value,CycleTracker tracker);
        String getMnuemonic();
    }

    /**
     * Branch test against the status flags, plus the mnemonic shown in logs.
     */
    private interface BranchCondition
    {
        boolean isShouldBranch(Status6502 status);
        String getMnuemonic();
    }

    /**
     * Instructions that consume a fetched data byte and change registers or flags.
     */
    private interface ProcessingInstruction
    {
        void process(int dataByte,CycleTracker tracker);
        String getMnuemonic();
    }

    /**
     * Flag-only change applied by StatusChange, plus the mnemonic it logs.
     */
    private interface StatusChangeHandler
    {
        void doChange(Status6502 status);
        String getMnuemonic();
    }
}
