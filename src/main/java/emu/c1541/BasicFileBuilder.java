/*
 * Assembles a tokenized BASIC program as an int array of byte values. The array starts with a
 * two-byte load address, followed by lines. Each line holds a two-byte link to the next line's
 * memory address, a two-byte line number, token bytes and a zero terminator. newLine reserves the
 * link and opens a line, the add methods append to it, and finishLine writes the terminator and
 * back-patches the link, so getData should follow the last finishLine.
 */
package emu.c1541;

public class BasicFileBuilder
{
	private int[] fileStore_ = null;
	/**
	 * Index of the open line's link field, or -1 when no line is open; the test in finishLine for
	 * greater than zero works because the first line starts at index 2.
	 */
	private int currentLineStart_ = -1;
	private int nextDataIndex_ = 0;

	private final int memoryStartAddress_;

	public static final int CLR_TOKEN = 0x9c;
	public static final int CMD_TOKEN = 0x9d;
	public static final int SYS_TOKEN = 0x9e;
	public static final int OPEN_TOKEN = 0x9f;
	public static final int CLOSE_TOKEN = 0xa0;
	public static final int GET_TOKEN = 0xa1;

	public BasicFileBuilder(final int memoryStartAddress)
	{
		this.memoryStartAddress_ = memoryStartAddress;
		this.fileStore_ = new int[1000];
		// The load address leads the data, so the first line begins at index 2.
		this.nextDataIndex_ = setWord(0, memoryStartAddress);
	}

	public BasicFileBuilder()
	{
		this(0x0801);
	}

	/**
	 * Grows the store by one 1000-entry block; writers only touch the index just past the end or
	 * patch an earlier one, so one block is enough.
	 */
	private final void checkSize(final int required)
	{
		if (this.fileStore_.length <= required)
		{
			final int[] old = this.fileStore_;
			this.fileStore_ = new int[this.fileStore_.length + 1000];

			System.arraycopy(old, 0, this.fileStore_, 0, old.length);
		}
	}

	public int[] getData()
	{
		final int[] result = new int[this.nextDataIndex_];
		System.arraycopy(this.fileStore_, 0, result, 0, this.nextDataIndex_);

		return result;
	}

	/**
	 * Stores value little-endian, e.g. 0x0801 becomes 0x01 then 0x08, and returns the index after
	 * the pair.
	 */
	private int setWord(final int location, final int value)
	{
		checkSize(location + 1);

		this.fileStore_[location] = 0xff & value;
		this.fileStore_[location + 1] = 0xff & (value >> 8);

		return location + 2;
	}

	private int setByte(final int location, final int value)
	{
		checkSize(location);

		this.fileStore_[location] = value;

		return location + 1;
	}

	public void finishLine()
	{
		if (this.currentLineStart_ > 0)
		{
			// Line terminator.
			setByte(this.nextDataIndex_++, 0);

			// Link the finished line to the address where the next line will start.
			final int nextLine = this.nextDataIndex_ - 2 + this.memoryStartAddress_;

			// Subtracting 2 drops the load-address pair, which occupies no memory: with start
			// 0x0801 and a first line numbered 10, the terminator lands at index 6, nextDataIndex_
			// becomes 7 and the link is 0x0806.
			setWord(this.currentLineStart_, nextLine);
			this.currentLineStart_ = -1;
		}
	}

	public void sysCommand(final int address)
	{
		addByte(SYS_TOKEN);
		addWord(address);
	}

	public void newLine(final int lineNumber)
	{
		// Closes and links any open line, so callers need not call finishLine between lines.
		finishLine();

		// Reserve room for the next-line link, then write the line number.
		this.currentLineStart_ = this.nextDataIndex_;
		this.nextDataIndex_ += 2;
		this.nextDataIndex_ = setWord(this.nextDataIndex_, lineNumber);
	}

	public void addByte(final int value)
	{
		this.nextDataIndex_ = setByte(this.nextDataIndex_, value);
	}

	public void addWord(final int value)
	{
		this.nextDataIndex_ = setWord(this.nextDataIndex_, value);
	}
}
