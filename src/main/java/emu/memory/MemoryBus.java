package emu.memory;

/**
 * Performs simple byte and word (2 bytes) interaction with the memory on a bus.
 * The memory bus consists of addresses and data, which is the basis of chip interaction.
 */
public interface MemoryBus
{
	/**
	 * Gets the byte at a memory location.
	 * @param location Location to read from on the memory bus.
	 * @return Byte read from memory, an int to avoid boxing overhead.
	 */
	public abstract int getByte(final int location);

	/**
	 * Gets an accessor for the byte at a memory location.
	 * 
	 * TODO: asManager or generateManager?
	 * TODO: Does this concept really exist? Not sure if I'm happy with it!
	 * TODO: Move to a better 'location'!
	 * @param location Location to get the accessor for.
	 * @return The accessor for the memory location.
	 */
	public abstract ByteAccess getDirectByte(final int location);
	
	/**
	 * Goes through the location's ByteAccess, so ROM or IO locations may drop or redirect the
	 * write.
	 */
	public abstract void setByte(final int location, final int theByte);
	
	/**
	 * Two bytes, low byte at location and high byte at the next location.
	 */
	public abstract int getLoHiWord(final int location);
	
}
