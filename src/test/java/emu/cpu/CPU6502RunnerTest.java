package emu.cpu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import emu.memory.ByteAccess;
import emu.memory.GeneralMemoryBus;
import emu.memory.SimpleRAMByte;

import org.junit.jupiter.api.Test;

/**
 * Runs hand-assembled 6502 programs through CPU6502 and CPURunner on a flat 64K bus, started
 * through the reset vector as NewTopLevel starts a machine.
 */
public class CPU6502RunnerTest
{
    private static final int START = 0x0200;

    private final GeneralMemoryBus bus_;
    private final CPU6502 cpu_;
    private final CPURunner runner_;

    public CPU6502RunnerTest()
    {
        final ByteAccess[] memory = new ByteAccess[0x10000];
        for (int i = 0; i < memory.length; i++)
        {
            memory[i] = new SimpleRAMByte(0);
        }
        bus_ = new GeneralMemoryBus(memory);
        cpu_ = new CPU6502(bus_);
        runner_ = new CPURunner(cpu_, new OpCodeFactory6502(), new SpecialCodeHandler[0]);
        bus_.setByte(0xFFFC, START & 0xFF);
        bus_.setByte(0xFFFD, START >> 8);
    }

    private void load(int address, int... code)
    {
        for (int i = 0; i < code.length; i++)
        {
            bus_.setByte(address + i, code[i]);
        }
    }

    private void resetAndRun(int cycles)
    {
        cpu_.signalReset(runner_);
        runner_.cyclesAvailable(cycles);
    }

    @Test
    public void loopSumsOneToTenAndStoresTheResult()
    {
        load(START,
                0xA2, 0x00,       // LDX #0
                0xA9, 0x00,       // LDA #0
                0x18,             // CLC
                0xE8,             // loop: INX
                0x86, 0x10,       // STX $10
                0x65, 0x10,       // ADC $10
                0xE0, 0x0A,       // CPX #10
                0xD0, 0xF7,       // BNE loop
                0x8D, 0x00, 0x03, // STA $0300
                0x4C, 0x11, 0x02);// halt: JMP halt
        resetAndRun(2000);
        assertEquals(55, bus_.getByte(0x0300));
        assertEquals(10, cpu_.getXRegister().getValue());
        assertEquals(0x0211, cpu_.getProgramCounterRegister().getValue());
    }

    @Test
    public void subroutineStackAndArithmeticFlags()
    {
        load(START,
                0x20, 0x00, 0x04, // JSR $0400
                0x8D, 0x01, 0x03, // STA $0301
                0x08,             // PHP
                0x68,             // PLA
                0x8D, 0x02, 0x03, // STA $0302 (status after SBC)
                0x4C, 0x0B, 0x02);// halt: JMP halt
        load(0x0400,
                0xF8,             // SED
                0x18,             // CLC
                0xA9, 0x19,       // LDA #$19
                0x69, 0x28,       // ADC #$28 (decimal: 47)
                0x8D, 0x00, 0x03, // STA $0300
                0xD8,             // CLD
                0x38,             // SEC
                0xA9, 0x10,       // LDA #$10
                0xE9, 0x20,       // SBC #$20 (borrow: $F0)
                0x60);            // RTS
        resetAndRun(2000);
        assertEquals(0x47, bus_.getByte(0x0300));
        assertEquals(0xF0, bus_.getByte(0x0301));
        final int status = bus_.getByte(0x0302);
        assertEquals(0x80, status & 0x80, "negative set");
        assertEquals(0, status & 0x01, "carry clear after a borrow");
        assertEquals(0, status & 0x02, "zero clear");
        assertEquals(0x020B, cpu_.getProgramCounterRegister().getValue());
    }

    @Test
    public void decimalResultsTakeTheNegativeFlagFromBitSeven()
    {
        load(START,
                0xF8,             // SED
                0x18,             // CLC
                0xA9, 0x45,       // LDA #$45
                0x69, 0x45,       // ADC #$45 (decimal: 90)
                0x08,             // PHP
                0x68,             // PLA
                0x8D, 0x00, 0x03, // STA $0300 (status after ADC)
                0x38,             // SEC
                0xA9, 0x00,       // LDA #$00
                0xE9, 0x01,       // SBC #$01 (decimal: 99 with a borrow)
                0x8D, 0x02, 0x03, // STA $0302
                0x08,             // PHP
                0x68,             // PLA
                0x8D, 0x01, 0x03, // STA $0301 (status after SBC)
                0x4C, 0x18, 0x02);// halt: JMP halt
        resetAndRun(2000);
        assertEquals(0x99, bus_.getByte(0x0302));
        assertEquals(0x80, bus_.getByte(0x0300) & 0x80, "negative set after ADC gives $90");
        assertEquals(0x80, bus_.getByte(0x0301) & 0x80, "negative set after SBC gives $99");
    }

    @Test
    public void cycleBudgetIsScaledByTurboSetting()
    {
        load(START, 0xEA, 0xEA, 0xEA, 0xEA, 0xEA, 0xEA, 0xEA, 0xEA, 0xEA, 0xEA); // NOP x10
        // Reading the reset vector costs two cycles, paid from the first grant; a NOP takes two.
        cpu_.signalReset(runner_);
        runner_.cyclesAvailable(8);
        assertEquals(START + 3, cpu_.getProgramCounterRegister().getValue());
        runner_.setTurboScale(1, 2);
        runner_.cyclesAvailable(8);
        assertEquals(START + 5, cpu_.getProgramCounterRegister().getValue());
    }
}
