/*
 * Callbacks taking each opcode with its program counter, and an interrupt with an IRQ-mode flag.
 */
package emu.cpu;

public interface Tracker6502
{
    public abstract void newInstruction( OpCode opcode, int programCounter );

    public abstract void interruptOccured( boolean irqMode );
}
