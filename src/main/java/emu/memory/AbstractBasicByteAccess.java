package emu.memory;

/**
 * The abstract implementation of the ByteAccess class which
 * ensures there can be no special codes.
 */
public abstract class AbstractBasicByteAccess implements ByteAccess
{

	/**
	 * Final so that no subclass can report a special code.
	 */
	@Override
	public final int getSpecialCode()
	{
		return ByteAccess.NO_SPECIAL_CODE;
	}
	
}
