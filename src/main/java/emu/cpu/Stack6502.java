package emu.cpu;

/**
 * This encapsulates the stack, for a 6502 based system.
 * 
 */
public class Stack6502
{
	// Stores the current stack pointer
	private final Register stackPointerRegister_ = new Register( true );
	private final MemoryAccess8Bit memory_;
	
	/**
	 * SP starts at 255, so the first push goes to 0x1FF and the stack grows down.
	 */
	public Stack6502( MemoryAccess8Bit memory )
	{
		stackPointerRegister_.setValue( 255 );
		memory_ = memory;
	}
	
	public Register getRegister()
	{
		return stackPointerRegister_;
	}
	
	/**
	 * Push a byte on to the stack. Note the stack actually works 'downwards' rather than 'upwards'
	 * after a push occurs, the stack pointer is immediately decremented
	 *
	 */
	public void pushByte( CycleTracker tracker, int value )
	{
		int location = stackPointerRegister_.getValue();
		// SP wraps around within the stack page
		int locationOneDown = (location - 1) & 0xff;
		// Writes at the current SP and then decrements, so SP always names the next free slot. SP
		// 0x00 wraps to 0xFF.
		memory_.setByte( tracker, location + (256), value ); // Stack is in page one
		stackPointerRegister_.setValue( locationOneDown );
	}
	
	/**
	 * Pull a byte off the stack. After a pull, the stack pointer is incremented. The value
	 * that has been pulled off is the one INCREMENTED to the current stack pointer.
	 *
	 */
	public int pullByte( CycleTracker tracker )
	{
		int location = stackPointerRegister_.getValue();
		int locationOneUp = (location + 1) & 0xff;
		stackPointerRegister_.setValue( locationOneUp ); // Update it before accessing memory to handle fault properly
		return memory_.readByte( tracker, locationOneUp + (256) ); // Stack is in page one
	}
	
	/**
	 * Pull two bytes off the stack and combine them in little endian format
	 */
	public int pullWord( CycleTracker tracker )
	{
		// Both bytes are read before SP moves. The low byte sits at SP+1 and addresses wrap within
		// page one, e.g. SP 0xFF reads 0x100 then 0x101.
		int location = stackPointerRegister_.getValue();
		int locationOneUp = (location + 1) & 0xff;
		int locationTwoUp = (location + 2) & 0xff;
		
		int low = memory_.readByte( tracker, locationOneUp + (256) ); // Stack is in page one
		int high = memory_.readByte( tracker, locationTwoUp + (256) ); // Stack is in page one
		stackPointerRegister_.setValue( locationTwoUp );
		return low + (256*high);
	}
	
	public void pushWord( CycleTracker tracker, int value )
	{
		int low = value & 0xff;
		// Assumes the value fits in 16 bits; otherwise high exceeds 255.
		int high = value >>> 8;
		
		int location = stackPointerRegister_.getValue();
		// SP wraps around within the stack page
		int locationOneDown = (location - 1) & 0xff;
		int locationTwoDown = (location - 2) & 0xff;
		// The high byte goes to the higher address so pullWord reads low then high. For example,
		// pushing 0x1234 at SP 0xFF stores 0x12 at 0x1FF and 0x34 at 0x1FE, leaving SP 0xFD.
		memory_.setByte( tracker, location + (256), high ); // Stack is in page one
		memory_.setByte( tracker, locationOneDown + (256), low ); // Stack is in page one
		stackPointerRegister_.setValue( locationTwoDown );

	}

}
