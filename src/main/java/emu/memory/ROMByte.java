package emu.memory;

/**
 * A single byte in the memory map that is read only from the memory bus point of view.
 * However, if you have the object itself reference, the set location can be fired
 * to perform special effects. This is normally only used in IO or kernel ROMs.
 */
public class ROMByte extends AbstractBasicByteAccess implements ByteAccess
{
	/**
	 * The current value of this location.
	 */
	private final int value_;
	
	/**
	 * The location to handle the set byte that this ROM byte represents.
	 */
	private final ByteAccess setAccess_;
	
	public ROMByte(final int value)
	{
		this(value, NullByte.INSTANCE);
	}
	
	public ROMByte(final int value, final ByteAccess setAccess)
	{
		value_=value;
		setAccess_=setAccess;			
	}
	
	/**
	 * Final: the value read is fixed when the byte is built.
	 */
	@Override
	public final int getByte()
	{
		return value_;
	}

	/**
	 * value_ never changes; writes go to setAccess_, which discards them when it is NullByte.
	 */
	@Override
	public void setByte(final int v)
	{
		setAccess_.setByte(v);
	}

}
