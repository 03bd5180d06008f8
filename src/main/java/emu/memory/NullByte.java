package emu.memory;

/**
 * The Null implementation of ByteAccess that serves no purpose except to simplify code to remove null pointer checks.
 * TODO: We could dedicate a bit of ram or something to this sort of thing.
 */
public class NullByte implements ByteAccess
{

	/**
	 * Shared single instance; the constructor is private. Reads always give 0 and writes are
	 * dropped.
	 */
	public static final NullByte INSTANCE=new NullByte();
	
	private NullByte()
	{		
	}
	
	@Override
	public int getByte()
	{
		return 0;
	}

	@Override
	public void setByte(int v)
	{
	}

	@Override
	public int getSpecialCode()
	{
		return ByteAccess.NO_SPECIAL_CODE;
	}


}
