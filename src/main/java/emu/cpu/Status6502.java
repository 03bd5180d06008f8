package emu.cpu;

/**
 * Handles the status register of a 6502 instruction set CPU. May be shareable with other CPUs.
 * 
 */
public class Status6502 implements OverflowFlagAccess, CarryFlagAccess, SignFlagAccess, ZeroFlagAccess
{
	private boolean overflow_ = false;
	private boolean carry_ = false;
	private boolean sign_ = false;
	private boolean zero_ = false;
	private boolean decimal_ = false;
	private boolean interrupt_ = false;
	/**
	 * Only shown in the code string. It is never packed into or loaded from the register value.
	 */
	private boolean break_ = false;
	
	/**
	 * @return Returns the overflow.
	 */
	public boolean isOverflow()
	{
		return overflow_;
	}
	/**
	 * @param overflow The overflow to set.
	 */
	public void setOverflow( boolean overflow )
	{
		overflow_ = overflow;
	}
	/**
	 * @return Returns the carry.
	 */
	public boolean isCarry()
	{
		return carry_;
	}
	/**
	 * @param carry The carry to set.
	 */
	public void setCarry( boolean carry )
	{
		carry_ = carry;
	}
	/**
	 * @return Returns the sign.
	 */
	public boolean isSign()
	{
		return sign_;
	}
	/**
	 * @param sign The sign to set.
	 */
	public void setSign( boolean sign )
	{
		sign_ = sign;
	}
	/**
	 * @return Returns the zero.
	 */
	public boolean isZero()
	{
		return zero_;
	}
	/**
	 * @param zero The zero to set.
	 */
	public void setZero( boolean zero )
	{
		zero_ = zero;
	}
	/**
	 * @return Returns the decimal.
	 */
	public boolean isDecimal()
	{
		return decimal_;
	}
	/**
	 * @param decimal The decimal to set.
	 */
	public void setDecimal( boolean decimal )
	{
		decimal_ = decimal;
	}
	
    public boolean isInterrupt()
	{
		return interrupt_;
	}
    
	public void setInterrupt( boolean interruptDisabled )
	{
		this.interrupt_ = interruptDisabled;
	}
    
	/**
	 * Expects an 8-bit result: sign means above 127, zero means exactly 0.
	 */
	public void updateZeroAndSign( int result )
	{
    	zero_ = (result == 0);
    	
    	sign_ = result > 127;
	}
	
	/**
	 * Bits are C=1, Z=2, I=4, D=8, V=64, N=128. Bits 4 and 5 are ignored and break is left
	 * unchanged.
	 */
	public void setStatusRegisterValue( int statusRegisterNewValue )
    {
        carry_ = (statusRegisterNewValue & 1) != 0;
        zero_ = (statusRegisterNewValue & 2) != 0;
        interrupt_ = (statusRegisterNewValue & 4) != 0;
        decimal_ = (statusRegisterNewValue & 8) != 0;
        overflow_ = (statusRegisterNewValue & 64) != 0;
        sign_ = (statusRegisterNewValue & 128) != 0;
    }

	/**
	 * Most significant flag first: index 0 is sign and index 7 is carry, with '-' for bit 5. Only
	 * carry and zero set gives "so-bdiZC".
	 */
	public String getStatusRegisterCode()
	{
		char[] statusRegisterCode = new char[8];
		statusRegisterCode[7] = carry_ ? 'C' : 'c';
		statusRegisterCode[6] = zero_ ? 'Z' : 'z';
		statusRegisterCode[5] = interrupt_ ? 'I' : 'i';
		statusRegisterCode[4] = decimal_ ? 'D' : 'd';
		statusRegisterCode[3] = break_ ? 'B' : 'b';
		statusRegisterCode[2] = '-';
		statusRegisterCode[1] = overflow_ ? 'O' : 'o';
		statusRegisterCode[0] = sign_ ? 'S' : 's';
		return new String( statusRegisterCode );
	}
	
	/**
	 * Bits 4 and 5 are always 0 here, e.g. carry plus sign gives 129.
	 */
	public int getStatusRegisterValue()
    {
        int statusRegisterValue = 0;
        
        if ( carry_ )
        {
            statusRegisterValue |= 1;                
        }
        
        if ( zero_ )
        {
            statusRegisterValue |= 2;                
        }
        
        if ( interrupt_ )
        {
            statusRegisterValue |= 4;                
        }
        
        if ( decimal_ )
        {
            statusRegisterValue |= 8;                
        }
        
        if ( overflow_ )
        {
            statusRegisterValue |= 64;                
        }
        
        if ( sign_ )
        {
            statusRegisterValue |= 128;                
        }
        
        return statusRegisterValue;
    }
}
