package emu.memory;

import emu.general.OutputUtils;

/**
 * Special RAM byte that logs some basic details about how it is used.
 * Can lead to a lot of log output!
 */
public class LogRAMByte extends AbstractBasicByteAccess implements ByteAccess
{

	/**
	 * The current value that is stored within this memory location.
	 */
	private int value_;
	
	/**
	 * Description of the type of memory.
	 */
	private final String type_;
	
	/**
	 * Address of the memory location.
	 */
	private final int address_;
	
	/**
	 * address is used only in the log message; it does not place the byte on the bus.
	 */
	public LogRAMByte(final String type, final int address, final int initialValue)
	{
		value_=initialValue;
		type_=type;
		address_=address;
	}
	
	@Override
	public int getByte()
	{
		return value_;
	}

	@Override
	public void setByte(final int v)
	{
		// Every write is logged before storing, even if the value is unchanged; reads are never
		// logged.
		System.out.println(type_+"("+OutputUtils.toHEXString16(address_)+") set to "
				+OutputUtils.toHEXString8(v));
		value_=v;
	}

}
