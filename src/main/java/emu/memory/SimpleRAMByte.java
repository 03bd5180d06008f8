package emu.memory;

/**
 * Standard RAM accessor that allows simple read and write of RAM data.
 */
public class SimpleRAMByte extends AbstractBasicByteAccess implements ByteAccess
{

	private int value_;
	
	public SimpleRAMByte(final int initialValue)
	{
		value_=initialValue;
	}
	
	@Override
	public int getByte()
	{
		return value_;
	}

	@Override
	public void setByte(final int v)
	{
		// Stored unmasked, so values above 0xFF are kept as given.
		value_=v;
	}

}
