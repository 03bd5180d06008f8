/*
 * Holds one emulated CPU register as an int and changes it in place: directly, bit by bit, with
 * 16-bit wrapping arithmetic, or through 8-bit ALU operations. The 8-bit operations take the flag
 * holders as separate SignFlagAccess, ZeroFlagAccess, CarryFlagAccess and OverflowFlagAccess
 * arguments and write results into them, so one status object implementing all four can be passed
 * for each. Logic and shift work is handed to Operations, which returns the new value, while add
 * and subtract with carry are computed here in binary or packed-decimal form.
 */
package emu.cpu;

import emu.general.GeneralUtils;

public class Register
{
    /**
     * Current contents; the arithmetic methods keep it within 0..255 or 0..65535, but setValue and
     * setValue8Bit store whatever they are given.
     */
    private int value_;
    /**
     * Entry k is 2 to the power k, so bit indexes 0..15 are valid and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] BIT_SET_TEST_MASKS = { 1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768 };
    /**
     * Only affects the range check in setValue.
     */
    private final boolean isByteSize_;
    /**
     * Indexed by bit like BIT_SET_TEST_MASKS, so clearBit accepts the same 0..15 range.
     */
    private final int[] BYTE_BIT_CLEAR_MASKS = { 65534, 65533, 65531, 65527, 65519, 65503, 65471, 65407, 65279, 65023, 64511, 63487, 61439, 57343, 49151, 32767 };
    
    public Register( boolean isByteSize )
    {
        isByteSize_ = isByteSize;
    }
    
    public void setValue( int value )
    {
        // Out-of-range values are only printed and then stored as given; a 16-bit register gets no
        // upper bound check here.
        if ( value < 0 || (isByteSize_ && value > 255))
        {
            System.out.println("ERRORRRR:" + value);
        }
        value_ = value;
    }
    
    /**
     * Stores value without a range check; sign is set above 127, so 0x80 sets sign and 0 sets
     * zero.
     */
    public void setValue8Bit( int value, SignFlagAccess sign, ZeroFlagAccess zero )
    {
        value_ = value;
        sign.setSign( value > 127 );
        zero.setZero( value == 0 );
    }
    
    public void setBit( int bit )
    {
        value_ = value_ | BIT_SET_TEST_MASKS[ bit ];
    }
    
    public boolean testBit( int bit )
    {
        if ( (value_ & BIT_SET_TEST_MASKS[ bit ]) != 0 )
        {
            return true;
        }
        
        return false;
    }
    
    public void clearBit( int bit )
    {
        value_ = value_ & BYTE_BIT_CLEAR_MASKS[ bit ];
    }
    
    public int getValue()
    {
        return value_;
    }
    
    public void increment16Bit()
    {
        value_++;
        if ( value_ >= 65536 )
        {
            value_ = 0;
        }
    }
    
    /**
     * Like the other 8-bit logic and shift methods below, this stores whatever Operations returns
     * and passes the flag holders on to it.
     */
    public void and8Bit( int operand, SignFlagAccess sign, ZeroFlagAccess zero )
    {
        value_ = Operations.and8BitLibrary( value_, operand, sign, zero );
    }
    
    public void asl8Bit( SignFlagAccess sign, ZeroFlagAccess zero, CarryFlagAccess carry )
    {
        value_ = Operations.asl8BitLibrary( value_, sign, zero, carry );
    }
    
    public void rol8Bit( SignFlagAccess sign, ZeroFlagAccess zero, CarryFlagAccess carry )
    {
        value_ = Operations.rol8BitLibrary( value_, sign, zero, carry );
    }
    
    public void lsr8Bit( SignFlagAccess sign, ZeroFlagAccess zero, CarryFlagAccess carry )
    {
        value_ = Operations.lsr8BitLibrary( value_, sign, zero, carry );
    }
    
    public void ror8Bit( SignFlagAccess sign, ZeroFlagAccess zero, CarryFlagAccess carry )
    {
        value_ = Operations.ror8BitLibrary( value_, sign, zero, carry );
    }
    
    public void or8Bit( int operand, SignFlagAccess sign, ZeroFlagAccess zero )
    {
        value_ = Operations.or8BitLibrary( value_, operand, sign, zero );
    }
    
    public void xor8Bit( int operand, SignFlagAccess sign, ZeroFlagAccess zero )
    {
        value_ = Operations.xor8BitLibrary( value_, operand, sign, zero );
    }
    
    /**
     * Works for negative additives too; the loops bring the sum back into 0..65535, e.g. 5 + (-10)
     * = -5 becomes 65531, and 65535 + 2 becomes 1.
     */
    public void add16Bit( int additive )
    {
        int newValue = value_ + additive;
        
        while ( newValue < 0 )
        {
            newValue = newValue + 65536;
        }
        
        while ( newValue > 65535 )
        {
            newValue = newValue - 65536;
        }
        
        value_ = newValue;
    }
    
    public int getUpperByte()
    {
        // No mask is applied, so the result is a single byte only while value_ is at most 65535.
        return value_ >> 8;
    }

    public int getLowerByte()
    {
        return value_ & 0xff;
    }
    
    public int getLowerNibble()
    {
        return value_ & 0xf;
    }
    
    public int getUpperNibble()
    {
        return (value_ >> 4) & 0xf;
    }
    
    public void addWithCarry8Bit( int additive, SignFlagAccess sign, OverflowFlagAccess overflow, ZeroFlagAccess zero, CarryFlagAccess carryFlag, boolean isDecimal )
    {
        // Carry in is 0 or 1 from the carry flag, and newValue is the plain binary sum that both
        // paths start from.
        int carry = 0;
        if ( carryFlag.isCarry() )
        {
            carry = 1;
        }
        int newValue = value_+additive+carry;

        if ( isDecimal )
        {
            // Decimal mode always sets overflow and works on the two packed digits separately.
            overflow.setOverflow( true );
            // This is in BCD, decimal representation
            int valueDigitHigh = value_ >> 4;
            int valueDigitLow = value_ & 0xf;
            int additiveDigitHigh = additive >> 4;
            int additiveDigitLow = additive & 0xf;
            
            int resultLow = valueDigitLow + additiveDigitLow + carry;
            int resultHigh = valueDigitHigh + additiveDigitHigh;
            
            // A low digit of 10 or more carries one into the high digit; e.g. 0x58 + 0x46 with
            // carry clear gives low 8+6=14, which becomes 4, and high 5+4+1=10, so carry is set,
            // the high digit becomes 0 and the result is 0x04.
            if ( resultLow >= 10 )
            {
                resultLow = resultLow - 10;
                resultHigh++;
            }
            
            if ( resultHigh >= 10 )
            {
                carryFlag.setCarry( true );
                resultHigh -= 10;
            }
            else
            {
                carryFlag.setCarry( false );
            }

            // Sign comes from the top bit of the high digit.
            sign.setSign( (resultHigh & 0x8) != 0 );
            
            value_ = (resultLow & 0xf) | ((resultHigh & 0xf)<<4);
        }
        else
        {
            // Signed operands are used only to detect overflow: 0x50 + 0x50 gives newValue 160
            // with carry clear and sign set, while 80+80=160 exceeds 127, so overflow is set.
            int signedValue = GeneralUtils.toSignedByte( value_ );
            int signedAdditive = GeneralUtils.toSignedByte( additive );
            int signedResult = signedValue + signedAdditive + carry;

            // With both inputs at most 255 the sum is at most 511, so a single subtraction of 256
            // brings it back into a byte.
            if ( newValue > 255 )
            {
                newValue -= 256;
                carryFlag.setCarry( true );
            }
            else
            {
                carryFlag.setCarry( false );
            }
            
            zero.setZero( newValue == 0 );
            sign.setSign( newValue >= 128 );
            overflow.setOverflow( signedResult < -128 || signedResult > 127 );
            
            value_ = newValue;
        }
        
        zero.setZero( newValue == 0 );
    }
    
    public void subtractWithBorrow8Bit( int subtract, SignFlagAccess sign, OverflowFlagAccess overflow, ZeroFlagAccess zero, CarryFlagAccess carry, boolean isDecimal )
    {
        // Borrow is the inverse of the carry flag: a set carry means no borrow.
        int borrow = 1;
        if ( carry.isCarry() )
        {
            borrow = 0;
        }
        int newValue = value_ - subtract - borrow;
        
        if ( isDecimal )
        {
            overflow.setOverflow( true );
            // This is in BCD, decimal representation
            int valueDigitHigh = value_ >> 4;
            int valueDigitLow = value_ & 0xf;
            int subtractDigitHigh = subtract >> 4;
            int subtractDigitLow = subtract & 0xf;
            
            int resultLow = valueDigitLow - subtractDigitLow - borrow;
            int resultHigh = valueDigitHigh - subtractDigitHigh;
            
            // e.g. 0x42 - 0x15 with carry set: low 2-5=-3 becomes 7 and borrows from the high
            // digit, high 4-1-1=2, giving 0x27 with carry set; carry is cleared only when the high
            // digit goes below zero.
            if ( resultLow < 0 )
            {
                resultLow += 10;
                resultHigh--;
            }
            
            if ( resultHigh < 0 )
            {
                carry.setCarry( false );
                resultHigh += 10;
            }
            else
            {
                carry.setCarry( true );
            }

            sign.setSign( (resultHigh & 0x8) != 0 );
            
            value_ = (resultLow & 0xf) | ((resultHigh & 0xf)<<4);            
        }
        else
        {
            int signedValue = GeneralUtils.toSignedByte( value_ );
            int signedSubtract = GeneralUtils.toSignedByte( subtract );
            int signedResult = signedValue - signedSubtract - borrow;
            
            // A negative difference wraps into 0..255 and clears carry; e.g. 0x10 - 0x20 with
            // carry set gives -16, stored as 240 with sign set, and 16-32=-16 stays in signed
            // range, so overflow is clear.
            if ( newValue < 0 )
            {
                newValue = 256 + newValue;
                carry.setCarry( false );
            }
            else
            {
                carry.setCarry( true );
            }
            
            overflow.setOverflow( signedResult < -128 || signedResult > 127 );
            sign.setSign( newValue >= 128 );
            
            value_ = newValue;
        }
        
        zero.setZero( newValue == 0 );
    }
    
    /**
     * Demo run: 44 has bits 0, 1 and 8 clear, and setBit(8) adds 256, giving value 300 and upper
     * byte 1.
     */
    public final static void main(String[] args)
    {
        Register r = new Register( false );
        r.setValue( 44 );
        
        System.out.println( "Lower byte:" + r.getLowerByte() );
        System.out.println( "Upper byte:" + r.getUpperByte() );
        System.out.println( "Test bit 0:" + r.testBit( 0 ) );
        System.out.println( "Test bit 1:" + r.testBit( 1 ) );
        System.out.println( "Test bit 8:" + r.testBit( 8 ) );
        
        r.setBit( 8 );
        System.out.println( "Upper byte:" + r.getUpperByte() );
        System.out.println( "Value:" + r.getValue() );
        System.out.println( "Test bit 8:" + r.testBit( 8 ) );
        
        r.clearBit( 8 );
        System.out.println( "Upper byte:" + r.getUpperByte() );
        System.out.println( "Value:" + r.getValue() );
        System.out.println( "Test bit 8:" + r.testBit( 8 ) );
        
        r.clearBit( 2 );
        System.out.println( "Upper byte:" + r.getUpperByte() );
        System.out.println( "Value:" + r.getValue() );
        System.out.println( "Test bit 8:" + r.testBit( 8 ) );
    }
}
