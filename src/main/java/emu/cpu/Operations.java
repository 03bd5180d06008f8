/*
 * Static 8-bit ALU helpers that compute a result and update the sign, zero and carry flags through
 * the flag-access interfaces, so any status implementation can share them.
 */
package emu.cpu;

public class Operations
{
    private final static void checkValue(int value, SignFlagAccess sign, ZeroFlagAccess zero)
    {
        // Sign mirrors bit 7, which assumes the value is already within 0..255.
        sign.setSign(value > 127);
        zero.setZero(value == 0);
    }
    public final static int and8BitLibrary(int value, int operand, SignFlagAccess sign, ZeroFlagAccess zero)
    {
        value &= operand;
        checkValue(value, sign, zero);
        return value;
    }
    public final static int asl8BitLibrary(int value, SignFlagAccess sign, ZeroFlagAccess zero, CarryFlagAccess carry)
    {
        // Bit 8 of the shifted value becomes the carry, e.g. 0x81 gives 0x102, so the carry is set
        // and the result is 0x02.
        value = value << 1;
        carry.setCarry((value & 256) != 0);
        value &= 255;
        checkValue(value, sign, zero);
        return value;
    }
    public final static int rol8BitLibrary(int value, SignFlagAccess sign, ZeroFlagAccess zero, CarryFlagAccess carry)
    {
        value = value << 1;
        // The old carry enters bit 0 before the new carry is taken, e.g. 0x80 with carry set gives
        // 0x101, so the result is 0x01 with carry set.
        if (carry.isCarry())
        {
            value++;
        }
        if (value >= 256)
        {
            value -= 256;
            carry.setCarry(true);
        }
        else
        {
            carry.setCarry(false);
        }
        checkValue(value, sign, zero);
        return value;
    }
    public final static void main(String[] args)
    {
        System.out.println("4 to the left:2");
        System.out.println("4 to the right:8");
        System.out.println("3 to the right:6");
        System.out.println("3 to the left:1");
        System.out.println("4 to the left*:2");
        System.out.println("3 to the left**:1");

        // Prints the low byte of negative ints, e.g. -124 & 255 is 132.
        int test = -124;
        System.out.println("" + (test & 255));
        test = -5;
        System.out.println("" + (test & 255));
    }
    public final static int lsr8BitLibrary(int value, SignFlagAccess sign, ZeroFlagAccess zero,
            CarryFlagAccess carry)
    {
        carry.setCarry((value & 1) == 1);
        // For inputs in 0..255 the result is at most 127, so sign always ends clear.
        value = value >> 1;
        checkValue(value, sign, zero);
        return value;
    }
    public final static int ror8BitLibrary(int value, SignFlagAccess sign, ZeroFlagAccess zero,
            CarryFlagAccess carry)
    {
        // Bit 0 is saved before shifting so the old carry can fill bit 7, e.g. 0x01 with carry set
        // gives 0x80 with carry set.
        boolean postCarry = (value & 1) == 1;
        value = value >> 1;
        if (carry.isCarry())
        {
            value  |= 128;
        }
        carry.setCarry(postCarry);
        checkValue(value, sign, zero);
        return value;
    }
    public final static int or8BitLibrary(int value, int operand, SignFlagAccess sign, ZeroFlagAccess zero)
    {
        value = (value | operand) & 0xff;
        checkValue(value, sign, zero);
        return value;
    }
    public final static int xor8BitLibrary(int value, int operand, SignFlagAccess sign, ZeroFlagAccess zero)
    {
        value = (value ^operand) & 0xff;
        checkValue(value, sign, zero);
        return value;
    }
}
