/*
 * Reads and writes CPU memory while charging every access to a CycleTracker. Opcode-stream reads
 * use the shared program counter and advance it by one, and the addressing-mode helpers combine
 * those reads into 6502 zero-page, indexed, indirect and absolute addresses, adding a processing
 * cycle where indexing needs address arithmetic or crosses a page.
 */
package emu.cpu;

import emu.memory.ByteAccess;
import emu.memory.MemoryBus;

public class MemoryAccess8Bit
{
    int count_ = COUNT_RESET;
    final static int COUNT_RESET = 5000001;

    /**
     * Addresses wrap at 16 bits, and zero-page addresses wrap at 8 bits.
     */
    private static final int WORD_MASK = 0xffff;
    private static final int BYTE_MASK = 0xff;
    private final Register programCounter_;
    private final MemoryBus memory_;
    public MemoryAccess8Bit(Register programCounter, MemoryBus memory)
    {
        programCounter_ = programCounter;
        memory_ = memory;
    }
    public MemoryBus getBaseBus()
    {
        return memory_;
    }
    public final int readZeroPageByte(CycleTracker tracker)
    {
        return readByte(tracker, readNextByte(tracker));
    }
    public final int readZeroPageByteRestricted(CycleTracker tracker, int offset)
    {
        return readByte(tracker, getZeroPageByteAddressRestricted(tracker, offset));
    }
    public final int getZeroPageByteAddressRestricted(CycleTracker tracker, int offset)
    {
        // Zero-page indexing wraps inside page 0, e.g. operand 0xF0 with offset 0x20 gives 0x110,
        // masked to 0x10.
        int location = readNextByte(tracker);
        location += offset;
        location &= BYTE_MASK;
        // extra cycle for the address calculation
        tracker.processingCycle();
        return location;
    }

    public final int getZeroPagePreIndirectByteRestrictedLocation(CycleTracker tracker, int preOffset)
    {
        int pointerLocation = readNextByte(tracker);
        pointerLocation+=preOffset;
        pointerLocation&=BYTE_MASK;
        // extra cycle for the address calculation
        tracker.processingCycle();

        // read location of pointer
        int locationLO = readByte(tracker, pointerLocation);
        int locationHI;
        // The pointer's high byte wraps to 0x00 rather than 0x100, which keeps both pointer bytes
        // in zero page.
        if (pointerLocation == 0xFF)
        {
            // Would cross page
            locationHI = readByte(tracker, 0);
        }
        else
        {
            locationHI = readByte(tracker, pointerLocation+1);
        }

        int location = locationLO + 256 * locationHI;
        return location;
    }

    public final int getZeroPageIndirectPostByteRestrictedLocation(CycleTracker tracker, int postOffset)
    {
        // Here the offset is added after the pointer is read, not to the pointer itself, and there
        // is no fixed extra cycle.
        int pointerLocation = readNextByte(tracker);

        // read location of pointer
        int locationLO = readByte(tracker, pointerLocation);
        int locationHI;
        if (pointerLocation == 0xFF)
        {
            // Would cross page
            locationHI = readByte(tracker, 0);
        }
        else
        {
            locationHI = readByte(tracker, pointerLocation+1);
        }


        int location = locationLO + 256 * locationHI;
        location+=postOffset;
        location&=WORD_MASK;
        // A page is crossed when the low byte plus the offset carries, e.g. low 0xF0 plus 0x20
        // gives 0x110, which costs one more cycle.
        if (locationLO+postOffset>=256)
        {
            // extra cycle on page crossing
            tracker.processingCycle();
        }
        return location;
    }
    public final int read16BitLOHIByteRestricted(CycleTracker tracker, int offset)
    {
        return readByte(tracker, get16BitLOHIByteWithOffsetRestrictedLocation(tracker, offset));
    }
    public final int get16BitLOHIByteWithOffsetRestrictedLocation(CycleTracker tracker, int offset)
    {
        int locationLO = readNextByte(tracker);
        int locationHI = readNextByte(tracker);

        // Operands are little-endian: low 0x34 and high 0x12 give 0x1234.
        int location = locationLO + locationHI * 256;
        location+=offset;
        location&=WORD_MASK;
        // Same carry test as the indirect-post form; a wrap past 0xFFFF through the mask also
        // counts as a crossing.
        if (locationLO+offset>=256)
        {
            // extra cycle on page crossing
            tracker.processingCycle();
        }
        return location;
    }
    public final int read16BitLOHIByte(CycleTracker tracker)
    {
        int locationLO = readNextByte(tracker);
        int locationHI = readNextByte(tracker);

        int location = locationLO + locationHI * 256;
        return readByte(tracker, location);
    }

    public final int readLOHIWord(CycleTracker tracker, int location)
    {
        // Both vector cycles are charged up front and the bytes are read straight from the bus;
        // the high byte address wraps, so a vector at 0xFFFF takes its high byte from 0.
        tracker.memoryAccessCycle(); // Read vector
        tracker.memoryAccessCycle();

        return memory_.getByte(location) + 256 * memory_.getByte((location+1)&WORD_MASK);
    }
    public final int readNextLOHIWord(CycleTracker tracker)
    {
        // Charges one cycle of its own on top of the two from readNextByte, three in all.
        tracker.memoryAccessCycle();
        int lo=readNextByte(tracker);
        int hi=readNextByte(tracker);
        return lo+hi*256;
    }
    public final int getCurrentAddress()
    {
        return programCounter_.getValue();
    }
    public final int readNextByte(CycleTracker tracker)
    {
        tracker.memoryAccessCycle();
        int data = memory_.getByte(programCounter_.getValue());
        programCounter_.increment16Bit();

        if (--count_ == 0)
        {
            count_ = COUNT_RESET;
        }
        return data;
    }
    public final ByteAccess readNextByteAccess(CycleTracker tracker)
    {
        tracker.memoryAccessCycle();
        // Returns the bus's ByteAccess rather than a plain value, so CPURunner can check its
        // special code before decoding.
        ByteAccess data = memory_.getDirectByte(programCounter_.getValue());
        programCounter_.increment16Bit();
        return data;
    }
    public final int readNextSignedByte(CycleTracker tracker)
    {
        tracker.memoryAccessCycle();
        int data = memory_.getByte(programCounter_.getValue());
        programCounter_.increment16Bit();
        // Converts the byte to two's complement, e.g. 0xFE becomes -2.
        if (data > 127)
        {
            return data - 256;
        }
        return data;
    }
    public int readByte(CycleTracker tracker, int location)
    {
        tracker.memoryAccessCycle();
        return memory_.getByte(location);
    }
    public void setByte(CycleTracker tracker, int location, int value)
    {
        tracker.memoryAccessCycle();
        memory_.setByte(location, value);
    }
}
