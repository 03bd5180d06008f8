package emu.memory;

/**
 * Connects a CPU or graphics chip to the underlying memory/IO devices.
 *
 */
public class GeneralMemoryBus implements MemoryBus
{

	/**
	 * The entire memory space, addressed by the ByteAccess
	 * interface for easy bus access.
	 */
	private final ByteAccess [] memory_;
	
	/**
	 * The size of the memory space. memory_.length is stored
	 * here so it is a fast substitute read.
	 */
	private final int memorySize_;
	
	/**
	 * Create a bus from a memory map.
	 * @param memory Each element of this is a byte of memory in the system.
	 */
	public GeneralMemoryBus(final ByteAccess [] memory)
	{
		// The array is kept, not copied, so replacing an element later changes the bus.
		memory_=memory;
		memorySize_=memory.length;
	}
	
	@Override
	public int getByte(final int location)
	{
		// No range check here: location must lie in 0..memorySize_-1.
		return memory_[location].getByte();
	}

	@Override
	public ByteAccess getDirectByte(int location)
	{
		return memory_[location];
	}
	
	@Override
	public void setByte(final int location, final int theByte)
	{
		memory_[location].setByte(theByte);	}

	@Override
	public int getLoHiWord(final int location)
	{
		// Low byte first, wrapping at the top. E.g. bytes 0x34, 0x12 give 0x1234; with 65536
		// bytes, 0xFFFF takes its high byte from 0.
		return memory_[location].getByte()+
			memory_[(location+1)%memorySize_].getByte()*256;
	}

}
