package emu.memory;

/**
 * A memory location that contains some kind of special effect. Typically for IO.
 */
public class SpecialByte implements ByteAccess
{

	/**
	 * The underlying access for this memory location when no special action is required.
	 */
	private final ByteAccess baseAccess_;
	
	/**
	 * The special code that is returned.
	 */
	private final int specialCode_;
	
	/**
	 * Reads and writes pass straight to baseAccess; only the special code differs.
	 */
	public SpecialByte(final ByteAccess baseAccess, final int specialCode)
	{
		baseAccess_=baseAccess;
		specialCode_=specialCode;
	}
	
	@Override
	public final int getByte()
	{
		return baseAccess_.getByte();
	}

	@Override
	public void setByte(final int v)
	{
		baseAccess_.setByte(v);
	}

	@Override
	public int getSpecialCode()
	{
		return specialCode_;
	}

}
