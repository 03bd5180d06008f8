/*
 * Keeps the most recent interrupt and instruction events in a fixed-size ring buffer; both
 * Tracker6502 callbacks wrap their event in an Element and pass it to addElement, which overwrites
 * the oldest slot once the buffer is full.
 */
package emu.cpu;

public class BufferedTracker6502 implements Tracker6502
{
    private final Element[] buffer_;
    private int start_;
    private int end_;
    private final int bufferSize_;
    public BufferedTracker6502(int bufferSize)
    {
        bufferSize_ = bufferSize;
        buffer_ = new Element[bufferSize];
    }

    private static interface Element
    {
    }
    private static final Element NMI_I = new Element() { };
    private static final Element IRQ_I = new Element() { };
    private static final class InstructionElement implements Element
    {
        public InstructionElement(OpCode opCode, int address)
        {
        }
    }
    private void addElement(Element e)
    {
        if (end_ >= bufferSize_)
        {
            end_ = 0;
        }
        buffer_[end_] = e;
        // When the write slot reaches start_, the oldest position is moved on one step, wrapping
        // to 0, so start_ stays ahead of the entry just overwritten.
        if (end_ == start_)
        {
            start_++;
            if (start_ >= bufferSize_)
            {
                start_ = 0;
            }
        }
        end_++;
    }
    @Override
    public void interruptOccured(boolean nmi)
    {
        addElement(nmi ? NMI_I : IRQ_I);
    }
    @Override
    public void newInstruction(OpCode opCode, int address)
    {
        addElement(new InstructionElement(opCode, address));
    }
}
