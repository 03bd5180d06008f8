package emu.memory;

/**
 * A byte that references its parent's memory.
 */
public class ReferenceRAMByte extends AbstractBasicByteAccess implements ByteAccess
{

	/**
	 * Location inside our parent's memory.
	 */
	private final int location_;
	
	/**
	 * Reference to our parent's memory array.
	 */
	private final int [] data_;
	
	/**
	 * data is shared, not copied, so parent and byte see the same values; location must be a valid
	 * index.
	 */
	public ReferenceRAMByte(final int [] data, final int location)
	{
		location_=location;
		data_=data;
	}
	
	@Override
	public int getByte()
	{
		return data_[location_];
	}

	@Override
	public void setByte(final int v)
	{
		data_[location_]=v;
	}

}
