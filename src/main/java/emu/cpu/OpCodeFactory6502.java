/*
 * Builds a 256-entry table that maps each 6502 opcode byte to an OpCode object. Each OpCode can
 * both run its instruction against a MemoryAccess8Bit with cycle counting and print a disassembly
 * line through OpCodeOutput. Running an instruction takes two steps. First an addressing wrapper
 * (ImmediateProcessing, ZeroProcessing, GeneralAdjusting, GeneralAccessing and the rest) fetches
 * operand bytes or resolves an effective location through an AddressSelector. Then it hands the
 * value or location to an instruction strategy (ProcessingInstruction, AdjustingInstruction,
 * AccessingInstruction) that changes registers, memory and flags. Every strategy holds references
 * to the CPU's own accumulator, X, Y, stack, program counter and Status6502, so the table acts
 * directly on the CPU it was built from. Slots filled with ErrorOpcode, the shared Unknown, or BRK
 * raise NMI on that CPU when executed.
 */
package emu.cpu;

import emu.general.GeneralUtils;
import emu.general.OpCodeOutput;
import emu.general.OutputUtils;
import emu.memory.MemoryBus;

import org.ffd2.solar.general.Debug;

/**
 * Has no fields of its own. Every object it hands out is created inside getOpcodes, so each call
 * yields a separate table bound to the CPU passed in.
 */
public class OpCodeFactory6502
{

    /**
     * Returns an array indexed by opcode byte value. The register and status objects are fetched
     * once here and captured by reference in the instructions built below, so the table keeps
     * acting on those exact objects. Their values are read only when an instruction runs, not
     * while the table is being built.
     */
    public final OpCode[] getOpcodes(final CPU6502 cpu)
    {
        // One Unknown object is shared by every slot assigned to it below. This works because it
        // keeps nothing but the CPU reference and needs no per-opcode data.
        final Unknown unknown=new Unknown(cpu);
        // The same Status6502 is handed to each flag argument of the shift and rotate helpers
        // below, so every flag those helpers report ends up in this one status object.
        final Status6502 status=cpu.getStatus();
        final Register aRegister=cpu.getAccumulatorRegister();
        final Register xRegister=cpu.getXRegister();
        final Register yRegister=cpu.getYRegister();
        // Memory form of the arithmetic shift left, shared by the zero page, absolute, zero page X
        // and absolute X slots. The accumulator form uses ASLA instead, because that form never
        // touches memory.
        final AdjustingInstruction asl=new AdjustingInstruction()
        {
            public String getMnuemonic()
            {
                return "ASL";
            }

            // Receives the byte GeneralAdjusting read from the resolved location and returns the
            // byte to write back there. The cycle tracker is not used in this step.
            public int proccessAdjust(final int value, final CycleTracker cycleTracker)
            {
                return Operations.asl8BitLibrary(value, status, status, status);
            }
        };
        // Memory rotate left, shared by four slots the same way as the shift above.
        final AdjustingInstruction rol=new AdjustingInstruction()
        {
            public String getMnuemonic()
            {
                return "ROL";
            }

            public int proccessAdjust(final int value, final CycleTracker cycleTracker)
            {
                return Operations.rol8BitLibrary(value, status, status, status);
            }
        };
        // Combined rotate and AND. The memory byte is rotated left, the rotated byte is ANDed into
        // the accumulator, and the rotated byte (not the AND result) goes back to memory.
        final AdjustingInstruction rla=new AdjustingInstruction()
        {
            public String getMnuemonic()
            {
                return "RLA";
            }

            public int proccessAdjust(final int value, final CycleTracker cycleTracker)
            {
                // The rotate must come first so that the AND sees the rotated value. If the rotate
                // yields 0x02 and A holds 0x03, memory receives 0x02 and A becomes 0x03 AND 0x02 =
                // 0x02.
                final int result=Operations.rol8BitLibrary(value, status, status, status);
                aRegister.and8Bit(result, status, status);
                return result;
            }
        };
        // Memory rotate right, paired with the zero page, absolute, zero page X and absolute X
        // selectors below.
        final AdjustingInstruction ror=new AdjustingInstruction()
        {
            public String getMnuemonic()
            {
                return "ROR";
            }

            public int proccessAdjust(final int value, final CycleTracker cycleTracker)
            {
                return Operations.ror8BitLibrary(value, status, status, status);
            }
        };
        // Memory logical shift right, used the same way as the other memory shifts.
        final AdjustingInstruction lsr=new AdjustingInstruction()
        {
            public String getMnuemonic()
            {
                return "LSR";
            }

            public int proccessAdjust(final int value, final CycleTracker cycleTracker)
            {
                return Operations.lsr8BitLibrary(value, status, status, status);
            }
        };
        // Value-consuming instructions. Each receives one operand byte already fetched by whatever
        // addressing wrapper owns it, then updates the accumulator or flags. That is why a single
        // instance serves every addressing mode of its mnemonic.
        final ProcessingInstruction ora=new ORA(cpu);
        final ProcessingInstruction anda=new AND(cpu);
        final ProcessingInstruction eora=new EOR(cpu);
        final ProcessingInstruction adca=new ADC(cpu);
        final ProcessingInstruction bita=new BIT(cpu);
        // Store instructions receive a location rather than a value and write the named register's
        // current value there.
        final AccessingInstruction stx=new STore(xRegister, "STX");
        final AccessingInstruction sty=new STore(yRegister, "STY");
        final AccessingInstruction sta=new STore(aRegister, "STA");
        // Loads copy the operand byte into the given register and pass the status object on for
        // the flag update.
        final ProcessingInstruction ldy=new LDReg(yRegister, cpu.getStatus(), "LDY");
        final ProcessingInstruction lda=new LDReg(aRegister, cpu.getStatus(), "LDA");
        final ProcessingInstruction ldx=new LDReg(xRegister, cpu.getStatus(), "LDX");
        // Compares leave the register unchanged and only set carry, zero and sign from the
        // register minus the operand.
        final ProcessingInstruction cpy=new CMReg(yRegister, cpu.getStatus(), "CPY");
        final ProcessingInstruction cpx=new CMReg(xRegister, cpu.getStatus(), "CPX");
        final ProcessingInstruction cmp=new CMReg(aRegister, cpu.getStatus(), "CMP");
        // Read-modify-write counters for memory operands. They are separate from INcrease and
        // DEcrease, which act on X and Y without touching memory.
        final AdjustingInstruction dec=new DEC(cpu.getStatus());
        final AdjustingInstruction inc=new INC(cpu.getStatus());
        // Address selectors return an effective location and consume operand bytes while doing so.
        // For the offset variants the Register argument supplies the actual offset, while the
        // boolean only picks the X or Y spelling in the disassembly. The two must agree, or the
        // log will name the wrong register.
        final AddressSelector absoluteAddress=new AbsoluteAddress();
        final AddressSelector absoluteXAddress=new AbsoluteOffsetRegAddress(xRegister, true);
        final AddressSelector absoluteYAddress=new AbsoluteOffsetRegAddress(yRegister, false);
        // Pre-indexed selector, used for STA (zp,X); X is read when the store runs.
        final AddressSelector indirectPreXAddress=new IndirectPreAddress(xRegister);
        // Post-indexed selector, used for STA (zp),Y; its log prints the post-indirect Y form.
        final AddressSelector indirectPost=new IndirectPostAddress(yRegister);
        final AddressSelector zeroPageAddress=new ZeroAddress();
        final AddressSelector zeroPageXAddress=new ZeroOffsetRegAddress(xRegister, true);
        final AddressSelector zeroPageYAddress=new ZeroOffsetRegAddress(yRegister, false);

        // Indexed directly by the opcode byte, so each position follows the 6502 encoding.
        final OpCode[] codes=new OpCode[256];
        codes[0x00]=new BRK(cpu);
        // Within a mnemonic's group the low bits choose the addressing mode, as in the 6502 opcode
        // grid. For ORA, 0x01 is (zp,X), 0x05 zero page, 0x09 immediate, 0x0D absolute, 0x11
        // (zp),Y, 0x15 zero page X, 0x19 absolute Y and 0x1D absolute X.
        codes[0x01]=new IndirectPreXProcessing(ora, cpu.getXRegister());
        // ErrorOpcode keeps its own slot number only so it can report that number when executed.
        codes[0x02]=new ErrorOpcode(0x02, cpu);
        codes[0x03]=new ErrorOpcode(0x03, cpu);
        codes[0x04]=new ErrorOpcode(0x04, cpu);
        codes[0x05]=new ZeroProcessing(ora);
        codes[0x06]=new GeneralAdjusting(asl, zeroPageAddress);
        codes[0x07]=new ErrorOpcode(0x07, cpu);
        codes[0x08]=new PHP(cpu);
        codes[0x09]=new ImmediateProcessing(ora);
        // Accumulator form: a dedicated OpCode that shifts A in place and needs no address
        // selector.
        codes[0x0A]=new ASLA(aRegister, cpu.getStatus());
        codes[0x0B]=new ErrorOpcode(0x0B, cpu);
        codes[0x0C]=new ErrorOpcode(0x0C, cpu);
        codes[0x0D]=new AbsoluteProcessing(ora);
        codes[0x0E]=new GeneralAdjusting(asl, absoluteAddress);
        codes[0x0F]=new ErrorOpcode(0x0F, cpu);
        // Each branch pairs BranchBase with a condition object that tests one flag. BranchBase
        // handles the offset byte and the program counter update.
        codes[0x10]=new BranchBase(new BPL(), cpu);
        codes[0x11]=new IndirectYPostProcessing(ora, yRegister);
        codes[0x12]=new ErrorOpcode(0x12, cpu);
        codes[0x13]=new ErrorOpcode(0x13, cpu);
        codes[0x14]=new ErrorOpcode(0x14, cpu);
        // The true flag must match the X register passed alongside it, because the flag alone
        // chooses the zero page X spelling in the log.
        codes[0x15]=new ZeroOffsetRegProcessing(ora, cpu.getXRegister(), true); // X
        codes[0x16]=new GeneralAdjusting(asl, zeroPageXAddress);
        codes[0x17]=new ErrorOpcode(0x17, cpu);
        // Flag set and clear instructions share StatusChange, which charges the cycle and leaves
        // the actual flag change to the handler.
        codes[0x18]=new StatusChange(new CLC(), cpu.getStatus());
        codes[0x19]=new AbsoluteOffsetRegProcessing(ora, yRegister, false);
        codes[0x1A]=new ErrorOpcode(0x1A, cpu);
        codes[0x1B]=new ErrorOpcode(0x1B, cpu);
        codes[0x1C]=new ErrorOpcode(0x1C, cpu);
        codes[0x1D]=new AbsoluteOffsetRegProcessing(ora, cpu.getXRegister(), true);
        codes[0x1E]=new GeneralAdjusting(asl, absoluteXAddress);
        codes[0x1F]=new ErrorOpcode(0x1F, cpu);
        // JSR reuses the absolute selector. The selector fetches the two operand bytes, and JSR
        // then receives the target address as its location.
        codes[0x20]=new GeneralAccessing(new JSR(cpu), new AbsoluteAddress());
        codes[0x21]=new IndirectPreXProcessing(anda, cpu.getXRegister());
        codes[0x22]=new ErrorOpcode(0x22, cpu);
        codes[0x23]=new ErrorOpcode(0x23, cpu);
        // BIT has a zero page form here and an absolute form at 0x2C, both sharing the one BIT
        // instance.
        codes[0x24]=new ZeroProcessing(bita);
        codes[0x25]=new ZeroProcessing(anda);
        codes[0x26]=new GeneralAdjusting(rol, zeroPageAddress);
        // The rotate-and-AND instruction fills 0x27, 0x2F, 0x37, 0x3B and 0x3F, using the zero
        // page, absolute, zero page X, absolute Y and absolute X selectors in that order.
        codes[0x27]=new GeneralAdjusting(rla, zeroPageAddress);
        // PLP replaces the whole status byte from the stack.
        codes[0x28]=new PLP(cpu);
        codes[0x29]=new ImmediateProcessing(anda);
        codes[0x2A]=new ROLA(aRegister, cpu.getStatus());
        codes[0x2B]=new ErrorOpcode(0x2B, cpu);
        codes[0x2C]=new AbsoluteProcessing(bita);
        codes[0x2D]=new AbsoluteProcessing(anda);
        codes[0x2E]=new GeneralAdjusting(rol, absoluteAddress);
        codes[0x2F]=new GeneralAdjusting(rla, absoluteAddress);
        codes[0x30]=new BranchBase(new BMI(), cpu);
        codes[0x31]=new IndirectYPostProcessing(anda, yRegister);
        codes[0x32]=new ErrorOpcode(0x32, cpu);
        codes[0x33]=new ErrorOpcode(0x33, cpu);
        codes[0x34]=new ErrorOpcode(0x34, cpu);
        codes[0x35]=new ZeroOffsetRegProcessing(anda, cpu.getXRegister(), true);
        codes[0x36]=new GeneralAdjusting(rol, zeroPageXAddress);
        codes[0x37]=new GeneralAdjusting(rla, zeroPageXAddress);
        codes[0x38]=new StatusChange(new SEC(), cpu.getStatus());
        codes[0x39]=new AbsoluteOffsetRegProcessing(anda, yRegister, false);
        codes[0x3A]=new ErrorOpcode(0x3A, cpu);
        codes[0x3B]=new GeneralAdjusting(rla, absoluteYAddress);
        codes[0x3C]=new ErrorOpcode(0x3C, cpu);
        codes[0x3D]=new AbsoluteOffsetRegProcessing(anda, cpu.getXRegister(), true);
        codes[0x3E]=new GeneralAdjusting(rol, absoluteXAddress);
        codes[0x3F]=new GeneralAdjusting(rla, absoluteXAddress);
        // RTI restores both the status and the program counter from the stack.
        codes[0x40]=new RTI(cpu);
        codes[0x41]=new IndirectPreXProcessing(eora, cpu.getXRegister());
        codes[0x42]=new ErrorOpcode(0x42, cpu);
        codes[0x43]=new ErrorOpcode(0x43, cpu);
        codes[0x44]=new ErrorOpcode(0x44, cpu);
        codes[0x45]=new ZeroProcessing(eora);
        codes[0x46]=new GeneralAdjusting(lsr, zeroPageAddress);
        codes[0x47]=new ErrorOpcode(0x47, cpu);
        // PHA is the generic Push bound to the accumulator.
        codes[0x48]=new Push(cpu);
        codes[0x49]=new ImmediateProcessing(eora);
        codes[0x4A]=new LSRA(aRegister, cpu.getStatus());
        // JMP absolute: the selector's result becomes the new program counter directly.
        codes[0x4C]=new GeneralAccessing(new JMP(cpu), new AbsoluteAddress());
        codes[0x4D]=new AbsoluteProcessing(eora);
        codes[0x4E]=new GeneralAdjusting(lsr, absoluteAddress);
        codes[0x50]=new BranchBase(new BVC(), cpu);
        codes[0x51]=new IndirectYPostProcessing(eora, yRegister);
        codes[0x55]=new ZeroOffsetRegProcessing(eora, cpu.getXRegister(), true);
        codes[0x56]=new GeneralAdjusting(lsr, zeroPageXAddress);
        codes[0x58]=new StatusChange(new CLI(), cpu.getStatus());
        codes[0x59]=new AbsoluteOffsetRegProcessing(eora, yRegister, false);
        codes[0x5D]=new AbsoluteOffsetRegProcessing(eora, cpu.getXRegister(), true);
        codes[0x5E]=new GeneralAdjusting(lsr, absoluteXAddress);
        codes[0x60]=new RTS(cpu);
        codes[0x61]=new IndirectPreXProcessing(adca, cpu.getXRegister());
        codes[0x65]=new ZeroProcessing(adca);
        codes[0x66]=new GeneralAdjusting(ror, zeroPageAddress);
        // PLA is the generic Pull bound to the accumulator, which also updates zero and sign.
        codes[0x68]=new Pull(cpu);
        codes[0x69]=new ImmediateProcessing(adca);
        codes[0x6A]=new RORA(cpu.getAccumulatorRegister(), cpu.getStatus());
        // JMP indirect reuses the same JMP class, paired with a selector that reads a second word
        // from the address the operand names.
        codes[0x6C]=new GeneralAccessing(new JMP(cpu), new IndirectWordAddress());
        codes[0x6D]=new AbsoluteProcessing(adca);
        codes[0x6E]=new GeneralAdjusting(ror, absoluteAddress);
        codes[0x70]=new BranchBase(new BVS(), cpu);
        codes[0x71]=new IndirectYPostProcessing(adca, yRegister);
        codes[0x75]=new ZeroOffsetRegProcessing(adca, cpu.getXRegister(), true);
        codes[0x76]=new GeneralAdjusting(ror, zeroPageXAddress);
        codes[0x78]=new StatusChange(new SEI(), cpu.getStatus());
        codes[0x79]=new AbsoluteOffsetRegProcessing(adca, yRegister, false);
        codes[0x7D]=new AbsoluteOffsetRegProcessing(adca, cpu.getXRegister(), true);
        codes[0x7E]=new GeneralAdjusting(ror, absoluteXAddress);
        // Indexed and indirect stores go through GeneralAccessing, so the selector hands over a
        // location and STore writes to it.
        codes[0x81]=new GeneralAccessing(sta, indirectPreXAddress);
        // Zero page stores use ZeroAccessing, which takes the operand byte itself as the location.
        codes[0x84]=new ZeroAccessing(sty);
        codes[0x85]=new ZeroAccessing(sta);
        codes[0x86]=new ZeroAccessing(stx);
        // DEY decrements Y in place; DEX further down is the same class bound to X.
        codes[0x88]=new DEcrease(yRegister, cpu.getStatus(), "DEY");
        // Transfers into A, X and Y pass true, so the copied value updates zero and sign.
        codes[0x8A]=new Transfer(xRegister, aRegister, cpu.getStatus(), "TXA", true);
        codes[0x8C]=new GeneralAccessing(sty, absoluteAddress);
        codes[0x8D]=new GeneralAccessing(sta, absoluteAddress);
        codes[0x8E]=new GeneralAccessing(stx, absoluteAddress);
        codes[0x90]=new BranchBase(new BCC(), cpu);
        codes[0x91]=new GeneralAccessing(sta, indirectPost);
        codes[0x94]=new GeneralAccessing(sty, zeroPageXAddress);
        codes[0x95]=new GeneralAccessing(sta, zeroPageXAddress);
        codes[0x96]=new GeneralAccessing(stx, zeroPageYAddress);
        codes[0x98]=new Transfer(yRegister, aRegister, cpu.getStatus(), "TYA", true);
        codes[0x99]=new GeneralAccessing(sta, absoluteYAddress);
        // TXS passes false, so writing the stack register leaves the flags as they were. The
        // destination is the Register held by the stack object.
        codes[0x9A]=new Transfer(xRegister, cpu.getStack().getRegister(), cpu.getStatus(), "TXS", false);
        // A new absolute X selector that matches absoluteXAddress. Selectors hold only a register
        // reference and a flag, so either instance behaves the same.
        codes[0x9D]=new GeneralAccessing(sta, new AbsoluteOffsetRegAddress(xRegister, true));
        codes[0xA0]=new ImmediateProcessing(ldy);
        codes[0xA1]=new IndirectPreXProcessing(lda, cpu.getXRegister());
        codes[0xA2]=new ImmediateProcessing(ldx);
        codes[0xA4]=new ZeroProcessing(ldy);
        codes[0xA5]=new ZeroProcessing(lda);
        codes[0xA6]=new ZeroProcessing(ldx);
        codes[0xA8]=new Transfer(aRegister, yRegister, cpu.getStatus(), "TAY", true);
        codes[0xA9]=new ImmediateProcessing(lda);
        codes[0xAA]=new Transfer(aRegister, cpu.getXRegister(), cpu.getStatus(), "TAX", true);
        codes[0xAC]=new AbsoluteProcessing(ldy);
        codes[0xAD]=new AbsoluteProcessing(lda);
        codes[0xAE]=new AbsoluteProcessing(ldx);
        // Uses the explicit constructor; the other BranchBase constructor resolves to the same
        // program counter and status from the CPU.
        codes[0xB0]=new BranchBase(new BCS(), cpu.getProgramCounterRegister(), cpu.getStatus());
        codes[0xB1]=new IndirectYPostProcessing(lda, yRegister);
        codes[0xB4]=new ZeroOffsetRegProcessing(ldy, cpu.getXRegister(), true);
        codes[0xB5]=new ZeroOffsetRegProcessing(lda, cpu.getXRegister(), true);
        // LDX zero page is offset by Y, so false is passed to get the Y spelling in the log.
        codes[0xB6]=new ZeroOffsetRegProcessing(ldx, yRegister, false);
        codes[0xB8]=new StatusChange(new CLV(), cpu.getStatus());
        codes[0xB9]=new AbsoluteOffsetRegProcessing(lda, yRegister, false);
        // TSX copies the stack register into X and, unlike TXS, does update zero and sign.
        codes[0xBA]=new Transfer(cpu.getStack().getRegister(), cpu.getXRegister(), cpu.getStatus(), "TSX", true);
        codes[0xBC]=new AbsoluteOffsetRegProcessing(ldy, cpu.getXRegister(), true);
        codes[0xBD]=new AbsoluteOffsetRegProcessing(lda, cpu.getXRegister(), true);
        codes[0xBE]=new AbsoluteOffsetRegProcessing(ldx, yRegister, false);
        codes[0xC0]=new ImmediateProcessing(cpy);
        codes[0xC1]=new IndirectPreXProcessing(cmp, cpu.getXRegister());
        codes[0xC4]=new ZeroProcessing(cpy);
        codes[0xC5]=new ZeroProcessing(cmp);
        // DEC on memory is a read-modify-write through GeneralAdjusting, the same way the shifts
        // work.
        codes[0xC6]=new GeneralAdjusting(dec, zeroPageAddress);
        codes[0xC8]=new INcrease(yRegister, cpu.getStatus(), "INY");
        codes[0xC9]=new ImmediateProcessing(cmp);
        codes[0xCA]=new DEcrease(xRegister, cpu.getStatus(), "DEX");
        codes[0xCC]=new AbsoluteProcessing(cpy);
        codes[0xCD]=new AbsoluteProcessing(cmp);
        codes[0xCE]=new GeneralAdjusting(dec, absoluteAddress);
        codes[0xD0]=new BranchBase(new BNE(), cpu);
        codes[0xD1]=new IndirectYPostProcessing(cmp, yRegister);
        codes[0xD5]=new ZeroOffsetRegProcessing(cmp, cpu.getXRegister(), true);
        codes[0xD6]=new GeneralAdjusting(dec, new ZeroOffsetRegAddress(cpu.getXRegister(), true));
        codes[0xD8]=new StatusChange(new CLD(), cpu.getStatus());
        codes[0xD9]=new AbsoluteOffsetRegProcessing(cmp, yRegister, false);
        codes[0xDD]=new AbsoluteOffsetRegProcessing(cmp, cpu.getXRegister(), true);
        codes[0xDE]=new GeneralAdjusting(dec, new AbsoluteOffsetRegAddress(cpu.getXRegister(), true));
        codes[0xE0]=new ImmediateProcessing(cpx);
        // A new SBC is built for each slot. Each instance binds the same accumulator and status,
        // so they all act the same.
        codes[0xE1]=new IndirectPreXProcessing(new SBC(cpu), cpu.getXRegister());
        // Slots given the shared Unknown log as ??? and raise NMI when executed.
        codes[0xE2]=unknown;
        codes[0xE3]=unknown;
        codes[0xE4]=new ZeroProcessing(cpx);
        codes[0xE5]=new ZeroProcessing(new SBC(cpu));
        codes[0xE6]=new GeneralAdjusting(inc, zeroPageAddress);
        codes[0xE7]=unknown;
        codes[0xE8]=new INcrease(cpu.getXRegister(), cpu.getStatus(), "INX");
        codes[0xE9]=new ImmediateProcessing(new SBC(cpu));
        // NOP reads no operand and only charges a cycle.
        codes[0xEA]=new NOP();
        codes[0xEB]=unknown;
        codes[0xEC]=new AbsoluteProcessing(cpx);
        codes[0xED]=new AbsoluteProcessing(new SBC(cpu));
        codes[0xEE]=new GeneralAdjusting(inc, absoluteAddress);
        codes[0xEF]=unknown;
        codes[0xF0]=new BranchBase(new BEQ(), cpu);
        codes[0xF1]=new IndirectYPostProcessing(new SBC(cpu), yRegister);
        codes[0xF2]=unknown;
        codes[0xF3]=unknown;
        codes[0xF4]=unknown;
        codes[0xF5]=new ZeroOffsetRegProcessing(new SBC(cpu), cpu.getXRegister(), true);
        codes[0xF6]=new GeneralAdjusting(inc, zeroPageXAddress);
        codes[0xF7]=unknown;
        codes[0xF8]=new StatusChange(new SED(), cpu.getStatus());
        codes[0xF9]=new AbsoluteOffsetRegProcessing(new SBC(cpu), yRegister, false);
        codes[0xFA]=unknown;
        codes[0xFB]=unknown;
        codes[0xFC]=unknown;
        codes[0xFD]=new AbsoluteOffsetRegProcessing(new SBC(cpu), cpu.getXRegister(), true);
        // Another INC and absolute X selector, matching inc and absoluteXAddress in behaviour.
        codes[0xFE]=new GeneralAdjusting(new INC(cpu.getStatus()), new AbsoluteOffsetRegAddress(cpu.getXRegister(),
                true));
        codes[0xFF]=unknown;
        // The array is returned as built. Anyone holding it shares its OpCode objects and the CPU
        // state those objects reference.
        return codes;
    }

    /**
     * Immediate addressing: the byte after the opcode is the operand itself.
     */
    private final static class ImmediateProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;

        public ImmediateProcessing(final ProcessingInstruction instruction)
        {
            instruction_=instruction;
        }

        /**
         * address is the location of the opcode byte, so the operand shown is the byte at
         * address+1. log takes no CycleTracker and charges no cycles.
         */
        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImmediate(instruction_.getMnuemonic(), memory.getByte(address+1));
        }

        /**
         * readNextByte takes the operand from the instruction stream before the instruction sees
         * it.
         */
        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int data=memoryAccess.readNextByte(tracker);
            instruction_.process(data, tracker);
        }
    }

    /**
     * Zero page read. The log shows the one-byte address at address+1, and readZeroPageByte
     * supplies the value that gets processed.
     */
    private final static class ZeroProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;

        public ZeroProcessing(final ProcessingInstruction instruction)
        {
            instruction_=instruction;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputZeroPage(instruction_.getMnuemonic(), memory.getByte(address+1));
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int data=memoryAccess.readZeroPageByte(tracker);
            instruction_.process(data, tracker);
        }
    }

    /**
     * Zero page indexed read. The offset register is read at execution time, so changes to X or Y
     * made by earlier instructions are seen. isX_ only affects the log.
     */
    private final static class ZeroOffsetRegProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register              offsetReg_;
        private final boolean               isX_;

        public ZeroOffsetRegProcessing(final ProcessingInstruction instruction, final Register offsetReg, boolean isX)
        {
            instruction_=instruction;
            offsetReg_=offsetReg;
            isX_=isX;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            if (isX_)
            {
                output.outputZeroPageX(instruction_.getMnuemonic(), memory.getByte(address+1));
            }
            else
            {
                output.outputZeroPageY(instruction_.getMnuemonic(), memory.getByte(address+1));
            }
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // getValue is called each time the instruction runs rather than being cached at
            // construction.
            final int data=memoryAccess.readZeroPageByteRestricted(tracker, offsetReg_.getValue());
            instruction_.process(data, tracker);
        }
    }

    /**
     * Absolute indexed read: the two operand bytes together with the offset register's current
     * value give the location whose byte is processed.
     */
    private final static class AbsoluteOffsetRegProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register              registerOffset_;
        private final boolean               isX_;

        public AbsoluteOffsetRegProcessing(final ProcessingInstruction instruction, final Register registerOffset,
                final boolean isX)
        {
            instruction_=instruction;
            registerOffset_=registerOffset;
            isX_ = isX;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int data=memoryAccess.read16BitLOHIByteRestricted(tracker, registerOffset_.getValue());
            instruction_.process(data, tracker);
        }

        /**
         * Shows the 16-bit base taken from the two bytes after the opcode. The register's value is
         * not part of the log line, only its name.
         */
        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            if (isX_)
            {
                output.outputAbsoluteX(instruction_.getMnuemonic(), memory.getLoHiWord(address+1));
            }
            else
            {
                output.outputAbsoluteY(instruction_.getMnuemonic(), memory.getLoHiWord(address+1));
            }
        }
    }

    /**
     * Pre-indexed indirect read in two steps: resolve the location from the zero page operand and
     * X, then read the byte stored there.
     */
    private final static class IndirectPreXProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register              x_;

        public IndirectPreXProcessing(final ProcessingInstruction instruction, final Register x)
        {
            instruction_=instruction;
            x_=x;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // The location call must run first because it consumes the operand byte. readByte then
            // fetches the data at the resulting location.
            final int data=memoryAccess.readByte(tracker, memoryAccess.getZeroPagePreIndirectByteRestrictedLocation(
                tracker, x_.getValue()));
            instruction_.process(data, tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputPreIndirectX(instruction_.getMnuemonic(), memory.getByte(address+1));
        }
    }

    /**
     * Post-indexed indirect read with Y, built the same two-step way as IndirectPreXProcessing.
     */
    private final static class IndirectYPostProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final Register              y_;

        public IndirectYPostProcessing(final ProcessingInstruction instruction, final Register y)
        {
            instruction_=instruction;
            y_=y;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputPostIndirectY(instruction_.getMnuemonic(), memory.getByte(address+1));
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int data=memoryAccess.readByte(tracker, memoryAccess.getZeroPageIndirectPostByteRestrictedLocation(
                tracker, y_.getValue()));
            instruction_.process(data, tracker);
        }
    }

    /**
     * Absolute read: the two operand bytes name the location whose byte is processed.
     */
    private final static class AbsoluteProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;

        public AbsoluteProcessing(final ProcessingInstruction instruction)
        {
            instruction_=instruction;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputAbsolute(instruction_.getMnuemonic(), memory.getLoHiWord(address+1));
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int data=memoryAccess.read16BitLOHIByte(tracker);
            instruction_.process(data, tracker);
        }
    }

    /**
     * Store to zero page. Unlike ZeroProcessing, it passes the operand byte on as a location and
     * lets the instruction write there.
     */
    private final static class ZeroAccessing implements OpCode
    {
        private final AccessingInstruction instruction_;

        public ZeroAccessing(final AccessingInstruction instruction)
        {
            instruction_=instruction;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // With an operand byte of 0x42 the instruction receives location 0x42; no register is
            // added.
            final int location=memoryAccess.readNextByte(tracker);
            instruction_.processAccess(location, memoryAccess, tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputZeroPage(instruction_.getMnuemonic(), memory.getByte(address+1));
        }
    }

    /**
     * Read-modify-write wrapper shared by the memory shifts, rotates, INC, DEC and rotate-and-AND.
     */
    private final static class GeneralAdjusting implements OpCode
    {
        private final AdjustingInstruction instruction_;
        private final AddressSelector      address_;

        public GeneralAdjusting(final AdjustingInstruction instruction, final AddressSelector address)
        {
            instruction_=instruction;
            address_=address;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // The selector runs once, because it consumes operand bytes. The same location is
            // therefore used for both the read and the write instead of being resolved again.
            final int location=address_.selectAddress(memoryAccess, tracker);
            final int value=memoryAccess.readByte(tracker, location);
            // The adjusting instruction only computes the new byte; all memory traffic stays in
            // this method.
            final int result=instruction_.proccessAdjust(value, tracker);
            // Writes back to the location that was read. For example, DEC on a location holding
            // 0x05 stores 0x04 there.
            memoryAccess.setByte(tracker, location, result);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            // The selector owns the log format, so one wrapper class covers every addressing mode
            // it is paired with.
            address_.doLog(instruction_.getMnuemonic(), memory, address, output);
        }
    }

    /**
     * Location-based wrapper: the instruction gets the resolved address rather than its contents,
     * which is what stores, JSR and JMP need.
     */
    private final static class GeneralAccessing implements OpCode
    {
        private final AccessingInstruction instruction_;
        private final AddressSelector      address_;

        public GeneralAccessing(final AccessingInstruction instruction, final AddressSelector address)
        {
            instruction_=instruction;
            address_=address;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int location=address_.selectAddress(memoryAccess, tracker);
            // Values above 0xFFFF only print a debug line naming the selector; the instruction
            // still runs with that value.
            if (location>0xFFFF)
            {
                Debug.println("Bad address:"+address_);
            }
            instruction_.processAccess(location, memoryAccess, tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            address_.doLog(instruction_.getMnuemonic(), memory, address, output);
        }
    }

    /**
     * Selector-driven read: resolve the location, read one byte from it, and hand that byte to a
     * ProcessingInstruction.
     */
    private final static class GeneralProcessing implements OpCode
    {
        private final ProcessingInstruction instruction_;
        private final AddressSelector       address_;

        public GeneralProcessing(final ProcessingInstruction instruction, final AddressSelector address)
        {
            instruction_=instruction;
            address_=address;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int location=address_.selectAddress(memoryAccess, tracker);
            final int value=memoryAccess.readByte(tracker, location);
            instruction_.process(value, tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            address_.doLog(instruction_.getMnuemonic(), memory, address, output);
        }
    }

    /**
     * Zero page indexed address for the read-modify-write and store slots; the register is read
     * each time an address is selected.
     */
    private final static class ZeroOffsetRegAddress implements AddressSelector
    {
        private final Register offsetRegister_;
        private final boolean  isX_;

        public ZeroOffsetRegAddress(final Register offsetRegister, final boolean isX)
        {
            isX_=isX;
            offsetRegister_=offsetRegister;
        }

        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            if (isX_)
            {
                output.outputZeroPageX(mnuemonic, memory.getByte(address+1));
            }
            else
            {
                output.outputZeroPageY(mnuemonic, memory.getByte(address+1));
            }
        }

        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // Returns the location, not its contents; the caller does the read or write.
            return memoryAccess.getZeroPageByteAddressRestricted(tracker, offsetRegister_.getValue());
        }
    }

    /**
     * Absolute address: the next two operand bytes, read as a word, are the location.
     */
    private final static class AbsoluteAddress implements AddressSelector
    {
        public AbsoluteAddress()
        {
        }

        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            return memoryAccess.readNextLOHIWord(tracker);
        }

        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputAbsolute(mnuemonic, memory.getLoHiWord(address+1));
        }
    }

    /**
     * Absolute indexed address, used by STA absolute X and Y and by the indexed memory shifts,
     * rotates, INC and DEC.
     */
    private final static class AbsoluteOffsetRegAddress implements AddressSelector
    {
        private final Register offsetRegister_;
        private final boolean  isX_;

        public AbsoluteOffsetRegAddress(final Register offsetRegister, final boolean isX)
        {
            isX_=isX;
            offsetRegister_=offsetRegister;
        }

        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            if (isX_)
            {
                output.outputAbsoluteX(mnuemonic, memory.getLoHiWord(address+1));
            }
            else
            {
                output.outputAbsoluteY(mnuemonic, memory.getLoHiWord(address+1));
            }
        }

        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            return memoryAccess.get16BitLOHIByteWithOffsetRestrictedLocation(tracker, offsetRegister_.getValue());
        }
    }

    /**
     * Zero page address: the operand byte is the location itself, in the range 0x00 to 0xFF.
     */
    private final static class ZeroAddress implements AddressSelector
    {
        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputZeroPage(mnuemonic, memory.getByte(address+1));
        }

        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            return memoryAccess.readNextByte(tracker);
        }
    }

    /**
     * Post-indexed indirect address, used by the STA (zp),Y slot.
     */
    private final static class IndirectPostAddress implements AddressSelector
    {
        private final Register offsetRegister_;

        public IndirectPostAddress(final Register offsetRegister)
        {
            offsetRegister_=offsetRegister;
        }

        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            return memoryAccess.getZeroPageIndirectPostByteRestrictedLocation(tracker, offsetRegister_.getValue());
        }

        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputPostIndirectY(mnuemonic, memory.getByte(address+1));
        }
    }

    /**
     * Indirect word address used by JMP. The operand word is a pointer, and the word stored at
     * that pointer is the result.
     */
    private final static class IndirectWordAddress implements AddressSelector
    {
        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            final int base=memoryAccess.readNextLOHIWord(tracker);
            // Two word reads: the first, from the instruction stream, gives base; the second is
            // read at base and returned as the jump target.
            final int address=memoryAccess.readLOHIWord(tracker, base);
            return address;
        }

        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputAbsoluteIndirect(mnuemonic, memory.getLoHiWord(address+1));
        }
    }

    /**
     * Pre-indexed indirect address, used by the STA (zp),X slot.
     */
    private final static class IndirectPreAddress implements AddressSelector
    {
        private final Register offsetRegister_;

        public IndirectPreAddress(final Register offsetRegister)
        {
            offsetRegister_=offsetRegister;
        }

        public void doLog(final String mnuemonic, final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputPreIndirectX(mnuemonic, memory.getByte(address+1));
        }

        public int selectAddress(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            return memoryAccess.getZeroPagePreIndirectByteRestrictedLocation(tracker, offsetRegister_.getValue());
        }
    }

    /**
     * Separates addressing from instruction logic. selectAddress runs during execution and may
     * consume operand bytes and cycles. doLog formats the same operand from the MemoryBus for
     * disassembly, given the opcode's own address.
     */
    private static interface AddressSelector
    {
        int selectAddress(MemoryAccess8Bit memoryAccess, CycleTracker tracker);

        void doLog(String mnuemonic, MemoryBus memory, int address, OpCodeOutput output);
    }

    /**
     * Instructions that consume an operand value; the wrappers pass in a byte they have already
     * fetched.
     */
    private static interface ProcessingInstruction
    {
        void process(int dataByte, CycleTracker tracker);

        String getMnuemonic();
    }

    /**
     * Memory decrement for GeneralAdjusting. 0 wraps to 255 and any other value drops by one, so
     * the result stays within 0 to 255.
     */
    private final static class DEC implements AdjustingInstruction
    {
        private final Status6502 status_;

        public DEC(final Status6502 status)
        {
            status_=status;
        }

        /**
         * Example: 0x00 returns 0xFF and 0x01 returns 0x00, and the flags come from the returned
         * value. One processing cycle is charged for the modify step between the read and the
         * write.
         */
        public int proccessAdjust(int value, final CycleTracker tracker)
        {
            if (value==0)
            {
                value=255;
            }
            else
            {
                value--;
            }
            status_.updateZeroAndSign(value);
            tracker.processingCycle();
            return value;
        }

        public String getMnuemonic()
        {
            return "DEC";
        }
    }

    /**
     * Memory increment for GeneralAdjusting; it charges one cycle for the modify step, as DEC
     * does.
     */
    private final static class INC implements AdjustingInstruction
    {
        private final Status6502 status_;

        public INC(final Status6502 status)
        {
            status_=status;
        }

        public int proccessAdjust(int value, final CycleTracker tracker)
        {
            // Masking keeps the result a byte: 0xFF + 1 = 0x100, which masks to 0x00.
            value=(value+1)&0xFF;
            status_.updateZeroAndSign(value);
            tracker.processingCycle();
            return value;
        }

        public String getMnuemonic()
        {
            return "INC";
        }
    }

    /**
     * Writes the target register's value to the given location and charges one processing cycle.
     */
    private final static class RotateLeftMemoryAndRegister implements AccessingInstruction
    {
        private final Register target_;
        private final String   mnuemonic_;

        public RotateLeftMemoryAndRegister(final Register target, final String mnuemonic)
        {
            target_=target;
            mnuemonic_=mnuemonic;
        }

        public void processAccess(final int location, final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            memoryAccess.setByte(tracker, location, target_.getValue());
            tracker.processingCycle();
        }

        public String getMnuemonic()
        {
            return mnuemonic_;
        }
    }

    /**
     * Stores a register to a location; the register's value is read when the store runs.
     */
    private final static class STore implements AccessingInstruction
    {
        private final Register source_;
        private final String   mnuemonic_;

        public STore(final Register source, final String mnuemonic)
        {
            source_=source;
            mnuemonic_=mnuemonic;
        }

        public void processAccess(final int location, final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            memoryAccess.setByte(tracker, location, source_.getValue());
            // The processing cycle is charged after the write.
            tracker.processingCycle();
        }

        public String getMnuemonic()
        {
            return mnuemonic_;
        }
    }

    /**
     * Add with carry into the accumulator. The CPU constructor simply pulls the accumulator and
     * status from the CPU.
     */
    private final static class ADC implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public ADC(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStatus());
        }

        public String getMnuemonic()
        {
            return "ADC";
        }

        public ADC(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            // isDecimal is read on every call, so a SED or CLD takes effect on the next ADC. The
            // same status object is passed for each flag argument.
            accumlator_.addWithCarry8Bit(dataByte, status_, status_, status_, status_, status_.isDecimal());
        }
    }

    /**
     * Subtract with borrow from the accumulator, built the same way as ADC.
     */
    private final static class SBC implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public SBC(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStatus());
        }

        public SBC(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            // Same arguments as ADC, but calls the borrow variant on the register.
            accumlator_.subtractWithBorrow8Bit(dataByte, status_, status_, status_, status_, status_.isDecimal());
        }

        public String getMnuemonic()
        {
            return "SBC";
        }
    }

    /**
     * AND into the accumulator, with the status passed for both flag arguments.
     */
    private final static class AND implements ProcessingInstruction
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public AND(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStatus());
        }

        public AND(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            accumlator_.and8Bit(dataByte, status_, status_);
        }

        public String getMnuemonic()
        {
            return "AND";
        }
    }

    /**
     * Bit test against the accumulator; A itself is left unchanged.
     */
    private final static class BIT implements ProcessingInstruction
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public BIT(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStatus());
        }

        public BIT(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            // Zero comes from A AND operand, while sign and overflow copy bits 7 and 6 of the
            // operand alone. Example: A = 0x0F and operand 0xC0 give anded 0, so zero, sign and
            // overflow are all set.
            final int anded=accumlator_.getValue()&dataByte;
            status_.setZero(anded==0);
            status_.setSign((dataByte&0x80)!=0);
            status_.setOverflow((dataByte&0x40)!=0);
        }

        public String getMnuemonic()
        {
            return "BIT";
        }
    }

    /**
     * OR into the accumulator, with the status passed for both flag arguments.
     */
    private final static class ORA implements ProcessingInstruction
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public ORA(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStatus());
        }

        public ORA(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            accumlator_.or8Bit(dataByte, status_, status_);
        }

        public String getMnuemonic()
        {
            return "ORA";
        }
    }

    /**
     * Exclusive OR into the accumulator, with the status passed for both flag arguments.
     */
    private final static class EOR implements ProcessingInstruction
    {
        private final Register accumlator_;
        private final Status6502 status_;

        public EOR(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStatus());
        }

        public EOR(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            accumlator_.xor8Bit(dataByte, status_, status_);
        }

        public String getMnuemonic()
        {
            return "EOR";
        }
    }

    /**
     * Load instruction shared by LDA, LDX and LDY; the register and mnemonic decide which one it
     * is.
     */
    private final static class LDReg implements ProcessingInstruction
    {
        private final Register   register_;
        private final Status6502 status_;
        private final String     mnuemonic_;

        public LDReg(final Register register, final Status6502 status, final String mnuemonic)
        {
            register_=register;
            status_=status;
            mnuemonic_=mnuemonic;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            register_.setValue8Bit(dataByte, status_, status_);
        }

        public String getMnuemonic()
        {
            return mnuemonic_;
        }
    }

    /**
     * Compare register against operand without storing the difference; shared by CMP, CPX and CPY.
     */
    private final static class CMReg implements ProcessingInstruction
    {
        private final Register   register_;
        private final Status6502 status_;
        private final String     mnuemonic_;

        public CMReg(final Register register, final Status6502 status, final String mnuemonic)
        {
            register_=register;
            status_=status;
            mnuemonic_=mnuemonic;
        }

        public void process(final int dataByte, final CycleTracker tracker)
        {
            final int regValue=register_.getValue();
            // Example: register 0x10 and operand 0x20 give a difference of -0x10, which goes
            // through toUnsignedByte, and carry is false because 0x10 < 0x20. Register 0x20 and
            // operand 0x20 give a difference of 0, and carry is true.
            final int value=GeneralUtils.toUnsignedByte(regValue-dataByte);
            status_.setCarry(regValue>=dataByte);
            status_.updateZeroAndSign(value);
        }

        public String getMnuemonic()
        {
            return mnuemonic_;
        }
    }

    /**
     * Relative branch: reads one signed offset byte and, if the condition holds, adds it to the
     * program counter.
     */
    private final static class BranchBase implements OpCode
    {
        private final Register programCounter_;
        private final Status6502 status_;
        private final BranchCondition condition_;

        public BranchBase(final BranchCondition condition, final CPU6502 cpu)
        {
            this(condition, cpu.getProgramCounterRegister(), cpu.getStatus());
        }

        public BranchBase(final BranchCondition condition, final Register programCounter, final Status6502 status)
        {
            status_=status;
            programCounter_=programCounter;
            condition_ = condition;
        }

        /**
         * Turns an unsigned byte into a signed one: 0x80 to 0xFF map to -128 to -1, so 0xFE
         * becomes -2, while 0x10 stays 16.
         */
        private final int checkOffset(final int base)
        {
            if (base>=0x80)
            {
                return base-0x100;
            }
            return base;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            // The two instruction bytes are added back so the shown offset is relative to the
            // branch opcode's own address. An operand of 0xFE therefore logs as 0, a branch to
            // itself.
            output.outputRelative(condition_.getMnuemonic(), checkOffset(memory.getByte(address+1))+2);
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // The offset is consumed even when the branch is not taken, so execution moves past
            // the operand either way.
            final int offset=memoryAccess.readNextByte(tracker);
            if (condition_.isShouldBranch(status_))
            {
                // The add uses the program counter as it stands after the operand read.
                programCounter_.add16Bit(checkOffset(offset));
            }
            // One processing cycle is charged whether or not the branch is taken.
            tracker.processingCycle();
        }
    }

    /**
     * Branches when carry is clear.
     */
    private final static class BCC implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return !status.isCarry();
        }

        public String getMnuemonic()
        {
            return "BCC";
        }
    }

    /**
     * Branches when carry is set.
     */
    private final static class BCS implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return status.isCarry();
        }

        public String getMnuemonic()
        {
            return "BCS";
        }
    }

    /**
     * Branches when the zero flag is set.
     */
    private final static class BEQ implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return status.isZero();
        }

        public String getMnuemonic()
        {
            return "BEQ";
        }
    }

    /**
     * Branches when the zero flag is clear.
     */
    private final static class BNE implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return !status.isZero();
        }

        public String getMnuemonic()
        {
            return "BNE";
        }
    }

    /**
     * Branches when the sign flag is set.
     */
    private final static class BMI implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return status.isSign();
        }

        public String getMnuemonic()
        {
            return "BMI";
        }
    }

    /**
     * Branches when the sign flag is clear.
     */
    private final static class BPL implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return !status.isSign();
        }

        public String getMnuemonic()
        {
            return "BPL";
        }
    }

    /**
     * Branches when overflow is clear.
     */
    private final static class BVC implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return !status.isOverflow();
        }

        public String getMnuemonic()
        {
            return "BVC";
        }
    }

    /**
     * Branches when overflow is set.
     */
    private final static class BVS implements BranchCondition
    {
        public boolean isShouldBranch(final Status6502 status)
        {
            return status.isOverflow();
        }

        public String getMnuemonic()
        {
            return "BVS";
        }
    }

    /**
     * Strategy for BranchBase: a single flag test plus the mnemonic used in logging.
     */
    private interface BranchCondition
    {
        boolean isShouldBranch(Status6502 status);

        String getMnuemonic();
    }

    /**
     * Reads no operand and only charges one processing cycle.
     */
    private final static class NOP implements OpCode
    {
        public NOP()
        {
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("NOP");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
        }
    }

    /**
     * Register-to-register copy with no operand bytes; shared by TAX, TAY, TXA, TYA, TSX and TXS.
     */
    private final static class Transfer implements OpCode
    {
        private final Register   source_;
        private final Register   destination_;
        private final Status6502 status_;
        private final String     mnuemonic_;
        private final boolean    updateSignZeroPost_;

        public Transfer(final Register source, final Register destination, final Status6502 status,
                final String mnuemonic, final boolean updateSignZeroPost)
        {
            source_=source;
            updateSignZeroPost_=updateSignZeroPost;
            mnuemonic_=mnuemonic;
            destination_=destination;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // The cycle is charged before the copy.
            tracker.processingCycle();
            final int value=source_.getValue();
            destination_.setValue(value);
            if (updateSignZeroPost_)
            {
                // Flags are updated from the copied value only when updateSignZeroPost_ is set,
                // which TXS turns off.
                status_.updateZeroAndSign(value);
            }
        }
    }

    /**
     * Accumulator-mode shift left: charges one cycle, then shifts A in place with the flags going
     * to the status.
     */
    private final static class ASLA implements OpCode
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public ASLA(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("ASL");
        }

        public String getMnuemonic()
        {
            return "ASL";
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.asl8Bit(status_, status_, status_);
        }
    }

    /**
     * Accumulator-mode logical shift right, built the same way as ASLA.
     */
    private final static class LSRA implements OpCode
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public LSRA(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("LSR");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.lsr8Bit(status_, status_, status_);
        }
    }

    /**
     * Accumulator-mode rotate right, built the same way as ASLA.
     */
    private final static class RORA implements OpCode
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public RORA(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("ROR");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.ror8Bit(status_, status_, status_);
        }
    }

    /**
     * Accumulator-mode rotate left, built the same way as ASLA.
     */
    private final static class ROLA implements OpCode
    {
        private final Register   accumlator_;
        private final Status6502 status_;

        public ROLA(final Register accumlator, final Status6502 status)
        {
            accumlator_=accumlator;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("ROL");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            accumlator_.rol8Bit(status_, status_, status_);
        }
    }

    /**
     * Public constant for the RTS opcode, matching the slot where RTS is placed in the table.
     */
    public static final int RTS_OPCODE=0x60;

    /**
     * Return from subroutine: pulls a word from the stack into the program counter.
     */
    private final static class RTS implements OpCode
    {
        private final Register  programCounter_;
        private final Stack6502 stack_;

        public RTS(final CPU6502 cpu)
        {
            this(cpu.getStack(), cpu.getProgramCounterRegister());
        }

        public RTS(final Stack6502 stack, final Register programCounter)
        {
            stack_=stack;
            programCounter_=programCounter;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("RTS");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            final int value=stack_.pullWord(tracker);
            // Adds one to the pulled word because JSR pushes the program counter minus one, so a
            // pulled 0x1002 resumes at 0x1003.
            programCounter_.setValue(value+1);
        }
    }

    /**
     * Return from interrupt: restores the status byte and then the program counter from the stack.
     */
    private final static class RTI implements OpCode
    {
        private final Register   programCounter_;
        private final Stack6502  stack_;
        private final Status6502 status_;

        public RTI(final CPU6502 cpu)
        {
            this(cpu.getStack(), cpu.getStatus(), cpu.getProgramCounterRegister());
        }

        public RTI(final Stack6502 stack, final Status6502 status, final Register programCounter)
        {
            stack_=stack;
            programCounter_=programCounter;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("RTI");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            // Status is pulled before the program counter, and the program counter is used as
            // pulled, without the +1 that RTS applies.
            status_.setStatusRegisterValue(stack_.pullByte(tracker));
            programCounter_.setValue(stack_.pullWord(tracker));
        }
    }

    /**
     * Jump to subroutine, reached through GeneralAccessing with the absolute selector.
     */
    private final static class JSR implements AccessingInstruction
    {
        private final Register  programCounter_;
        private final Stack6502 stack_;

        public JSR(final CPU6502 cpu)
        {
            this(cpu.getStack(), cpu.getProgramCounterRegister());
        }

        public JSR(final Stack6502 stack, final Register programCounter)
        {
            stack_=stack;
            programCounter_=programCounter;
        }

        public void processAccess(final int location, final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            // If the program counter is 0x1003 after the operand fetch, 0x1002 is pushed; RTS
            // later adds the one back.
            stack_.pushWord(tracker, programCounter_.getValue()-1);
            programCounter_.setValue(location);
        }

        public String getMnuemonic()
        {
            return "JSR";
        }
    }

    /**
     * Jump: sets the program counter to the location the selector resolved, either absolute or
     * indirect.
     */
    private final static class JMP implements AccessingInstruction
    {
        private final Register programCounter_;

        public JMP(final CPU6502 cpu)
        {
            this(cpu.getProgramCounterRegister());
        }

        public JMP(final Register programCounter)
        {
            programCounter_=programCounter;
        }

        public void processAccess(final int location, final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            programCounter_.setValue(location);
        }

        public String getMnuemonic()
        {
            return "JMP";
        }
    }

    /**
     * Pushes the value returned by getStatusRegisterValue onto the stack after charging one cycle.
     */
    private final static class PHP implements OpCode
    {
        private final Status6502 status_;
        private final Stack6502  stack_;

        public PHP(final CPU6502 cpu)
        {
            this(cpu.getStack(), cpu.getStatus());
        }

        public PHP(final Stack6502 stack, final Status6502 status)
        {
            stack_=stack;
            status_=status;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            stack_.pushByte(tracker, status_.getStatusRegisterValue());
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("PHP");
        }
    }

    /**
     * BRK: prints a debug line and raises NMI through the CPU.
     */
    private final static class BRK implements OpCode
    {
        private final CPU6502 cpu_;

        public BRK(final CPU6502 cpu)
        {
            cpu_=cpu;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // Prints the current address minus one before the cycle is charged and NMI is
            // signalled.
            Debug
                    .println("************BRK*****************"+OutputUtils.toHEXString16(memoryAccess
                            .getCurrentAddress()-1));
            tracker.processingCycle();
            cpu_.signalNMI(tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("BRK");
        }
    }

    /**
     * Placeholder for opcode values given no real instruction: logs ??? and raises NMI.
     */
    private final static class Unknown implements OpCode
    {
        private final CPU6502 cpu_;

        public Unknown(final CPU6502 cpu)
        {
            cpu_=cpu;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            cpu_.signalNMI(tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("???");
        }
    }

    /**
     * Opcode values marked as errors: log ERR and, when executed, print a diagnostic and raise
     * NMI.
     */
    private final static class ErrorOpcode implements OpCode
    {
        private final CPU6502 cpu_;
        private final int     index_;

        public ErrorOpcode(final int index, final CPU6502 cpu)
        {
            cpu_=cpu;
            index_=index;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("ERR");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // index_ is joined into the string as a decimal number while the address is printed as
            // hex, so slot 0x12 reads as 18. The address shown is the program counter minus one.
            Debug
                    .println("Illegal opcode:"+index_+" at "+OutputUtils.toHEXString16(cpu_.getProgramCounterRegister()
                            .getValue()-1));
            tracker.processingCycle();
            cpu_.signalNMI(tracker);
        }
    }

    /**
     * Pushes a register byte onto the stack; the CPU constructor binds the accumulator as PHA.
     */
    private final static class Push implements OpCode
    {
        private final Status6502 status_;
        private final Register   target_;
        private final Stack6502  stack_;
        private final String     mnuemonic_;

        public Push(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStack(), cpu.getStatus(), "PHA");
        }

        public Push(final Register target, final Stack6502 stack, final Status6502 status, final String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            target_=target;
            stack_=stack;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            stack_.pushByte(tracker, target_.getValue());
        }
    }

    /**
     * Pulls a byte from the stack into a register; the CPU constructor binds the accumulator as
     * PLA.
     */
    private final static class Pull implements OpCode
    {
        private final Status6502 status_;
        private final Register   target_;
        private final Stack6502  stack_;
        private final String     mnuemonic_;

        public Pull(final CPU6502 cpu)
        {
            this(cpu.getAccumulatorRegister(), cpu.getStack(), cpu.getStatus(), "PLA");
        }

        public Pull(final Register target, final Stack6502 stack, final Status6502 status, final String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            target_=target;
            stack_=stack;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            final int value=stack_.pullByte(tracker);
            target_.setValue(value);
            // Unlike PLP, the pulled value also sets zero and sign.
            status_.updateZeroAndSign(value);
        }
    }

    /**
     * Replaces the whole status byte with the pulled byte after charging one cycle.
     */
    private final static class PLP implements OpCode
    {
        private final Status6502 status_;
        private final Stack6502  stack_;

        public PLP(final CPU6502 cpu)
        {
            this(cpu.getStack(), cpu.getStatus());
        }

        public PLP(final Stack6502 stack, final Status6502 status)
        {
            stack_=stack;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied("PLP");
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            status_.setStatusRegisterValue(stack_.pullByte(tracker));
        }
    }

    /**
     * Register decrement shared by DEX and DEY.
     */
    private final static class DEcrease implements OpCode
    {
        private final Register   register_;
        private final Status6502 status_;
        private final String     mnuemonic_;

        public DEcrease(final Register register, final Status6502 status, final String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            register_=register;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            /* DEcrements the register
             * by one. Negative flag is set if
             * the result is negative, zero flag is set
             * if yield is zero. */
            tracker.processingCycle();
            int value=register_.getValue();
            // Wraps 0 to 255 so the register stays a byte; flags are computed from the new value
            // before it is stored.
            if (value==0)
            {
                value=255;
            }
            else
            {
                value--;
            }
            status_.updateZeroAndSign(value);
            register_.setValue(value);
        }
    }

    /**
     * Register increment shared by INX and INY.
     */
    private final static class INcrease implements OpCode
    {
        private final Register   register_;
        private final Status6502 status_;
        private final String     mnuemonic_;

        public INcrease(final Register register, final Status6502 status, final String mnuemonic)
        {
            mnuemonic_=mnuemonic;
            register_=register;
            status_=status;
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied(mnuemonic_);
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            // Increments the register
            // by one. Negative flag is set if the result
            // is negative, zero flag is set if the yield is
            // zero.
            tracker.processingCycle();
            int value=register_.getValue();
            // 255 wraps to 0, and that 0 is the value passed to updateZeroAndSign.
            if (value==255)
            {
                value=0;
            }
            else
            {
                value++;
            }
            status_.updateZeroAndSign(value);
            register_.setValue(value);
        }
    }

    /**
     * Wrapper for the flag set and clear instructions: charges one cycle, then lets the handler
     * change the status.
     */
    private final static class StatusChange implements OpCode
    {
        private final Status6502 status_;
        private final StatusChangeHandler handler_;

        public StatusChange(final StatusChangeHandler handler, final Status6502 status)
        {
            status_=status;
            handler_=handler;
        }

        public void perform(final MemoryAccess8Bit memoryAccess, final CycleTracker tracker)
        {
            tracker.processingCycle();
            handler_.doChange(status_, tracker);
        }

        public void log(final MemoryBus memory, final int address, final OpCodeOutput output)
        {
            output.outputImplied(handler_.getMnuemonic());
        }
    }

    /**
     * Clears carry.
     */
    private final static class CLC implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setCarry(false);
        }

        public String getMnuemonic()
        {
            return "CLC";
        }
    }

    /**
     * Clears decimal mode, which ADC and SBC read on their next call.
     */
    private final static class CLD implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setDecimal(false);
        }

        public String getMnuemonic()
        {
            return "CLD";
        }
    }

    /**
     * Clears the interrupt flag.
     */
    private final static class CLI implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setInterrupt(false);
        }

        public String getMnuemonic()
        {
            return "CLI";
        }
    }

    /**
     * Clears overflow.
     */
    private final static class CLV implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setOverflow(false);
        }

        public String getMnuemonic()
        {
            return "CLV";
        }
    }

    /**
     * Sets carry.
     */
    private final static class SEC implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setCarry(true);
        }

        public String getMnuemonic()
        {
            return "SEC";
        }
    }

    /**
     * Sets decimal mode, which ADC and SBC read on their next call.
     */
    private final static class SED implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setDecimal(true);
        }

        public String getMnuemonic()
        {
            return "SED";
        }
    }

    /**
     * Sets the interrupt flag.
     */
    private final static class SEI implements StatusChangeHandler
    {
        public void doChange(final Status6502 status, final CycleTracker tracker)
        {
            status.setInterrupt(true);
        }

        public String getMnuemonic()
        {
            return "SEI";
        }
    }

    /**
     * One flag change plus its mnemonic; the tracker is passed in, but the handlers here do not
     * use it.
     */
    private static interface StatusChangeHandler
    {
        void doChange(Status6502 status, CycleTracker tracker);

        String getMnuemonic();
    }

    /**
     * Computes a new byte from an old one. GeneralAdjusting does the read before the call and the
     * write after it.
     */
    private interface AdjustingInstruction
    {
        int proccessAdjust(int value, CycleTracker tracker);

        String getMnuemonic();
    }

    /**
     * Receives a resolved location and decides for itself whether to write memory or change the
     * program counter.
     */
    private interface AccessingInstruction
    {
        void processAccess(int location, MemoryAccess8Bit memoryAccess, CycleTracker tracker);

        String getMnuemonic();
    }
}
