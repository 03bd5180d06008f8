package emu.memory;

/**
 * An interface that defines the most basic access to a byte.
 * Used as an abstraction to allow common code to access the underlying memory.
 * Is the smallest addressable piece of memory.
 */
public interface ByteAccess
{
	/**
	 * Returned by getSpecialCode for locations with no special behaviour, so real codes must
	 * differ from -1.
	 */
	public static final int NO_SPECIAL_CODE=-1;
	
	/**
	 * Gets the current byte of the memory.
	 * @return Byte at the memory location.
	 */
	public abstract int getByte();

	/**
	 * Sets the byte at the current memory location.
	 * @param theByte Byte to write into memory.
	 */
	public abstract void setByte(final int theByte);
	
	/**
	 * Gets the current special code of the chips connected to this location.
	 *  Usually used for IO chips.
	 * @return A special identifier.
	 */
	public abstract int getSpecialCode();
	
}
