package emu.vic20;

import emu.memory.AbstractBasicByteAccess;

/**
 * A 6522 Versatile Interface Adapter: two 8-bit ports, timer 1 (one-shot or free running) and
 * timer 2 (one-shot), and the interrupt flag and enable registers. The shift register, the
 * auxiliary and peripheral control registers are only stored, and the handshake lines are not
 * connected.
 */
public class Via6522
{
	/**
	 * Register offsets from the chip's base address.
	 */
	private static final int PORT_B=0x0;
	private static final int PORT_A=0x1;
	private static final int DATA_DIRECTION_B=0x2;
	private static final int DATA_DIRECTION_A=0x3;
	private static final int TIMER_1_COUNTER_LOW=0x4;
	private static final int TIMER_1_COUNTER_HIGH=0x5;
	private static final int TIMER_1_LATCH_LOW=0x6;
	private static final int TIMER_1_LATCH_HIGH=0x7;
	private static final int TIMER_2_LOW=0x8;
	private static final int TIMER_2_HIGH=0x9;
	private static final int SHIFT_REGISTER=0xA;
	private static final int AUXILIARY_CONTROL=0xB;
	private static final int PERIPHERAL_CONTROL=0xC;
	private static final int INTERRUPT_FLAG=0xD;
	private static final int INTERRUPT_ENABLE=0xE;
	private static final int PORT_A_NO_HANDSHAKE=0xF;
	
	private static final int NUMBER_OF_REGISTERS=16;
	
	private static final int TIMER_1_INTERRUPT=0x40;
	private static final int TIMER_2_INTERRUPT=0x20;
	
	/**
	 * Set in the flag register when any enabled flag is set, and in the enable register on reads.
	 */
	private static final int ANY_INTERRUPT=0x80;
	
	/**
	 * In the auxiliary control register: timer 1 reloads from its latch and runs on.
	 */
	private static final int TIMER_1_FREE_RUNNING=0x40;
	
	/**
	 * In the auxiliary control register: timer 2 counts pulses on PB6 instead of cycles.
	 */
	private static final int TIMER_2_COUNTS_PULSES=0x20;
	
	/**
	 * The pins of one port, as seen from outside the chip.
	 */
	public static interface Port
	{
		/**
		 * @return the level on each pin; bits the chip drives as outputs are ignored
		 */
		public int readPins();
	}
	
	/**
	 * Told after each step of cycles while the chip's interrupt output is active. isNewlyActive
	 * is true on the first such step after the output was inactive.
	 */
	public static interface InterruptLine
	{
		public void interruptActive(boolean isNewlyActive);
	}
	
	private final Port portA_;
	private final Port portB_;
	private final InterruptLine interruptLine_;
	
	private int outputA_;
	private int outputB_;
	private int dataDirectionA_;
	private int dataDirectionB_;
	
	private int timer1Counter_;
	private int timer1Latch_;
	
	/**
	 * A one-shot timer 1 flags only its first underflow after being started.
	 */
	private boolean isTimer1Armed_;
	
	private int timer2Counter_;
	private int timer2LatchLow_;
	private boolean isTimer2Armed_;
	
	private int shiftRegister_;
	private int auxiliaryControl_;
	private int peripheralControl_;
	
	private int interruptFlags_;
	private int interruptEnable_;
	
	private boolean wasInterruptActive_;
	
	/**
	 * Places the 16 registers at baseAddress onwards.
	 */
	public Via6522(final Vic20MemoryBus bus, final int baseAddress, final Port portA, final Port portB, final InterruptLine interruptLine)
	{
		portA_=portA;
		portB_=portB;
		interruptLine_=interruptLine;
		
		for(int i=0;i<NUMBER_OF_REGISTERS;i++)
		{
			final int register=i;
			bus.setIOAddress(new AbstractBasicByteAccess()
			{
				@Override
				public int getByte()
				{
					return readRegister(register);
				}

				@Override
				public void setByte(final int v)
				{
					writeRegister(register, v&0xFF);
				}
			}, baseAddress+i);
		}
	}
	
	/**
	 * The port A lines as the chip drives them (input lines float high).
	 */
	public int getPortAOutputLines()
	{
		return (outputA_|~dataDirectionA_)&0xFF;
	}
	
	public int getPortBOutputLines()
	{
		return (outputB_|~dataDirectionB_)&0xFF;
	}
	
	/**
	 * Output bits read back the output register, input bits the pins.
	 */
	private final int readPort(final Port port, final int output, final int dataDirection)
	{
		return (output&dataDirection)|(port.readPins()&~dataDirection&0xFF);
	}
	
	private final int readRegister(final int register)
	{
		switch(register)
		{
			case PORT_B:
				return readPort(portB_, outputB_, dataDirectionB_);
			case PORT_A:
			case PORT_A_NO_HANDSHAKE:
				return readPort(portA_, outputA_, dataDirectionA_);
			case DATA_DIRECTION_B:
				return dataDirectionB_;
			case DATA_DIRECTION_A:
				return dataDirectionA_;
			case TIMER_1_COUNTER_LOW:
				// Reading the low counter acknowledges the timer 1 interrupt.
				interruptFlags_&=~TIMER_1_INTERRUPT;
				return timer1Counter_&0xFF;
			case TIMER_1_COUNTER_HIGH:
				return (timer1Counter_>>8)&0xFF;
			case TIMER_1_LATCH_LOW:
				return timer1Latch_&0xFF;
			case TIMER_1_LATCH_HIGH:
				return (timer1Latch_>>8)&0xFF;
			case TIMER_2_LOW:
				interruptFlags_&=~TIMER_2_INTERRUPT;
				return timer2Counter_&0xFF;
			case TIMER_2_HIGH:
				return (timer2Counter_>>8)&0xFF;
			case SHIFT_REGISTER:
				return shiftRegister_;
			case AUXILIARY_CONTROL:
				return auxiliaryControl_;
			case PERIPHERAL_CONTROL:
				return peripheralControl_;
			case INTERRUPT_FLAG:
				return interruptFlags_|(isInterruptActive()?ANY_INTERRUPT:0);
			default:
				return interruptEnable_|ANY_INTERRUPT;
		}
	}
	
	private final void writeRegister(final int register, final int v)
	{
		switch(register)
		{
			case PORT_B:
				outputB_=v;
				break;
			case PORT_A:
			case PORT_A_NO_HANDSHAKE:
				outputA_=v;
				break;
			case DATA_DIRECTION_B:
				dataDirectionB_=v;
				break;
			case DATA_DIRECTION_A:
				dataDirectionA_=v;
				break;
			case TIMER_1_COUNTER_LOW:
			case TIMER_1_LATCH_LOW:
				timer1Latch_=(timer1Latch_&0xFF00)|v;
				break;
			case TIMER_1_COUNTER_HIGH:
				// Starts the timer from the full latch.
				timer1Latch_=(timer1Latch_&0xFF)|(v<<8);
				timer1Counter_=timer1Latch_;
				isTimer1Armed_=true;
				interruptFlags_&=~TIMER_1_INTERRUPT;
				break;
			case TIMER_1_LATCH_HIGH:
				timer1Latch_=(timer1Latch_&0xFF)|(v<<8);
				interruptFlags_&=~TIMER_1_INTERRUPT;
				break;
			case TIMER_2_LOW:
				timer2LatchLow_=v;
				break;
			case TIMER_2_HIGH:
				timer2Counter_=timer2LatchLow_|(v<<8);
				isTimer2Armed_=true;
				interruptFlags_&=~TIMER_2_INTERRUPT;
				break;
			case SHIFT_REGISTER:
				shiftRegister_=v;
				break;
			case AUXILIARY_CONTROL:
				auxiliaryControl_=v;
				break;
			case PERIPHERAL_CONTROL:
				peripheralControl_=v;
				break;
			case INTERRUPT_FLAG:
				// Writing a one clears that flag.
				interruptFlags_&=~v;
				break;
			default:
				// Bit 7 says whether the other set bits are enabled or disabled.
				if((v&ANY_INTERRUPT)!=0)
				{
					interruptEnable_|=v&0x7F;
				}
				else
				{
					interruptEnable_&=~v;
				}
				break;
		}
	}
	
	private final boolean isInterruptActive()
	{
		return (interruptFlags_&interruptEnable_)!=0;
	}
	
	/**
	 * Runs both timers on by the given number of cycles, then reports the interrupt output.
	 */
	public void cyclesPassed(final int numberOfCycles)
	{
		timer1Counter_-=numberOfCycles;
		
		while(timer1Counter_<0)
		{
			if(isTimer1Armed_)
			{
				interruptFlags_|=TIMER_1_INTERRUPT;
			}
			
			if((auxiliaryControl_&TIMER_1_FREE_RUNNING)!=0)
			{
				// A free-running period is the latch value plus two cycles.
				timer1Counter_+=timer1Latch_+2;
			}
			else
			{
				isTimer1Armed_=false;
				timer1Counter_+=0x10000;
			}
		}
		
		if((auxiliaryControl_&TIMER_2_COUNTS_PULSES)==0)
		{
			timer2Counter_-=numberOfCycles;
			
			if(timer2Counter_<0)
			{
				if(isTimer2Armed_)
				{
					interruptFlags_|=TIMER_2_INTERRUPT;
					isTimer2Armed_=false;
				}
				timer2Counter_&=0xFFFF;
			}
		}
		
		final boolean isActive=isInterruptActive();
		
		if(isActive)
		{
			interruptLine_.interruptActive(!wasInterruptActive_);
		}
		wasInterruptActive_=isActive;
	}
}
