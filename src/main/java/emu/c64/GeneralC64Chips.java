package emu.c64;

import emu.cbmx.KeyboardMatrix;
import emu.cpu.CPURunner;
import emu.cpu.CycleUser;
import emu.memory.AbstractBasicByteAccess;
import emu.memory.ByteAccess;

/**
 * The two CIA 6526 chips: CIA 1 at 0xdc00 reads the keyboard and both joysticks and raises IRQs,
 * CIA 2 at 0xdd00 selects the VIC bank and raises NMIs. Each chip's 16 registers repeat through
 * its 256 byte page. NewTopLevel's cycles are counted by the timers and then handed on to the CPU.
 */
public class GeneralC64Chips implements CycleUser {

	private static final int CIA_ONE_IO_OFFSET = 0xc00;
	private static final int CIA_TWO_IO_OFFSET = 0xd00;
	private static final int CIA_PAGE_SIZE = 0x100;
	private static final int CIA_REGISTER_COUNT = 16;

	private static final int PORT_A = 0x0;
	private static final int PORT_B = 0x1;
	private static final int DATA_DIRECTION_A = 0x2;
	private static final int DATA_DIRECTION_B = 0x3;
	private static final int TIMER_A_LOW = 0x4;
	private static final int TIMER_A_HIGH = 0x5;
	private static final int TIMER_B_LOW = 0x6;
	private static final int TIMER_B_HIGH = 0x7;
	private static final int INTERRUPT_CONTROL = 0xd;
	private static final int CONTROL_A = 0xe;
	private static final int CONTROL_B = 0xf;

	/**
	 * Interrupt control: flag bits 0-4 (timer A, timer B, TOD alarm, serial, FLAG pin), and bit 7,
	 * which on a write sets rather than clears the mask bits given and on a read shows that an
	 * enabled flag has raised the interrupt.
	 */
	private static final int TIMER_A_INTERRUPT_BIT = 0x1;
	private static final int TIMER_B_INTERRUPT_BIT = 0x2;
	private static final int INTERRUPT_SOURCES_MASK = 0x1f;
	private static final int INTERRUPT_SET_BIT = 0x80;

	/**
	 * Control register bits. Force load is a strobe and never reads back.
	 */
	private static final int START_BIT = 0x1;
	private static final int ONE_SHOT_BIT = 0x8;
	private static final int FORCE_LOAD_BIT = 0x10;
	private static final int TIMER_A_COUNTS_CNT_BIT = 0x20;
	private static final int TIMER_B_INPUT_MASK = 0x60;
	private static final int TIMER_B_COUNTS_CYCLES = 0x0;
	private static final int TIMER_B_COUNTS_TIMER_A = 0x40;

	private final CPURunner runner_;
	private final CycleUser cpuCycleUser_;
	private final VicIICore vic_;
	private final KeyboardMatrix keyboard_;
	private final CIA6526 ciaOne_;
	private final CIA6526 ciaTwo_;

	/**
	 * runner takes the IRQ and NMI polls, cpuCycleUser the cycles once the timers have counted
	 * them; C64Base gives its CPURunner for both.
	 */
	public GeneralC64Chips(final C64MemoryBus memoryBus,
			final CPURunner runner,
			final VicIICore vic,
			final CycleUser cpuCycleUser,
			final KeyboardMatrix keyboard) {
		
		runner_ = runner;
		vic_ = vic;
		cpuCycleUser_ = cpuCycleUser;
		keyboard_ = keyboard;
		
		ciaOne_ = new CIA6526() {
			// Port A drives the keyboard rows and reads joystick 2; port B reads the columns and
			// joystick 1. Either side can drive, so the reverse scan works too.
			protected int readPortA() {
				return getPortAOutput() & keyboard_.getSelectedByColumn(getPortBOutput())
						& ~keyboard_.getJoystickMask(1) & 0xff;
			}
			protected int readPortB() {
				return getPortBOutput() & keyboard_.getSelectedByRow(getPortAOutput())
						& ~keyboard_.getJoystickMask(0) & 0xff;
			}
			protected void portAChanged() {
			}
		};
		
		ciaTwo_ = new CIA6526() {
			protected int readPortA() {
				return getPortAOutput();
			}
			protected int readPortB() {
				return getPortBOutput();
			}
			// Bits 0 and 1 of port A are the VIC bank; lines set as inputs read high.
			protected void portAChanged() {
				vic_.setVicBank(getPortAOutput() & 3);
			}
		};
		
		ciaOne_.attach(memoryBus, CIA_ONE_IO_OFFSET);
		ciaTwo_.attach(memoryBus, CIA_TWO_IO_OFFSET);
		
		ciaTwo_.portAChanged();
	}
	
	public void cyclesAvailable(final int numberOfCycles) {
		countCycles(numberOfCycles);
		cpuCycleUser_.cyclesAvailable(numberOfCycles);
	}
	
	public void cycleAvailable() {
		countCycles(1);
		cpuCycleUser_.cycleAvailable();
	}
	
	/**
	 * CIA 1's IRQ line is level-triggered: it is held, so polled again on every call, until the
	 * interrupt control register is read. The runner drops a poll while the I flag is set.
	 * CIA 2's NMI is edge-triggered and polled once each time its interrupt comes on.
	 */
	private final void countCycles(final int numberOfCycles) {
		ciaOne_.countCycles(numberOfCycles);
		ciaTwo_.countCycles(numberOfCycles);
		
		if (ciaOne_.isInterruptActive()) {
			runner_.setPollIRQ();
		}
		if (ciaTwo_.takeInterruptRaised()) {
			runner_.setPollNMI();
		}
	}
	
	/**
	 * A 16 bit down counter with its latch and control register. With counter c it underflows
	 * after c + 1 pulses and reloads from the latch, so latch n gives one underflow every n + 1.
	 */
	private static final class Timer {
		
		private int latch_ = 0xffff;
		private int counter_ = 0xffff;
		private int control_ = 0;
		
		public boolean isStarted() {
			return (control_ & START_BIT) != 0;
		}
		
		public int getControl() {
			return control_;
		}
		
		public void setControl(final int value) {
			control_ = value & ~FORCE_LOAD_BIT;
			if ((value & FORCE_LOAD_BIT) != 0) {
				counter_ = latch_;
			}
		}
		
		public int getCounter() {
			return counter_;
		}
		
		public void setLatchLow(final int value) {
			latch_ = (latch_ & 0xff00) | (value & 0xff);
		}
		
		/**
		 * A stopped timer loads the counter when the high byte is written.
		 */
		public void setLatchHigh(final int value) {
			latch_ = ((value & 0xff) << 8) | (latch_ & 0xff);
			if (!isStarted()) {
				counter_ = latch_;
			}
		}
		
		/**
		 * Returns the number of underflows. In one-shot mode the first one stops the timer.
		 */
		public int count(int pulses) {
			int underflows = 0;
			while (pulses > counter_) {
				pulses -= counter_ + 1;
				counter_ = latch_;
				underflows++;
				if ((control_ & ONE_SHOT_BIT) != 0) {
					control_ &= ~START_BIT;
					return underflows;
				}
			}
			counter_ -= pulses;
			return underflows;
		}
	}
	
	/**
	 * One CIA. The time of day clock and the serial register are only stored.
	 */
	private abstract class CIA6526 {
		
		private int portA_ = 0;
		private int portB_ = 0;
		private int directionA_ = 0;
		private int directionB_ = 0;
		private final Timer timerA_ = new Timer();
		private final Timer timerB_ = new Timer();
		private final int[] storedRegisters_ = new int[CIA_REGISTER_COUNT];
		private int interruptFlags_ = 0;
		private int interruptMask_ = 0;
		private boolean interruptActive_ = false;
		private boolean interruptRaised_ = false;
		
		protected abstract int readPortA();
		
		protected abstract int readPortB();
		
		protected abstract void portAChanged();
		
		/**
		 * Lines set as inputs read high.
		 */
		protected final int getPortAOutput() {
			return (portA_ | ~directionA_) & 0xff;
		}
		
		protected final int getPortBOutput() {
			return (portB_ | ~directionB_) & 0xff;
		}
		
		public void attach(final C64MemoryBus memoryBus, final int ioOffset) {
			final ByteAccess[] registers = new ByteAccess[CIA_REGISTER_COUNT];
			for (int i = 0; i < CIA_REGISTER_COUNT; i++) {
				final int register = i;
				registers[i] = new AbstractBasicByteAccess() {
					public int getByte() {
						return readRegister(register);
					}
					public void setByte(int value) {
						writeRegister(register, value);
					}
				};
			}
			for (int i = 0; i < CIA_PAGE_SIZE; i++) {
				memoryBus.setIOAddress(registers[i % CIA_REGISTER_COUNT], ioOffset + i);
			}
		}
		
		public boolean isInterruptActive() {
			return interruptActive_;
		}
		
		/**
		 * True once for each time the interrupt came on since the last call.
		 */
		public boolean takeInterruptRaised() {
			final boolean raised = interruptRaised_;
			interruptRaised_ = false;
			return raised;
		}
		
		/**
		 * Timer A counts cycles unless it is set to count the CNT pin, which nothing drives;
		 * timer B counts cycles or timer A's underflows.
		 */
		public void countCycles(final int cycles) {
			int underflowsA = 0;
			if (timerA_.isStarted() && (timerA_.getControl() & TIMER_A_COUNTS_CNT_BIT) == 0) {
				underflowsA = timerA_.count(cycles);
				if (underflowsA > 0) {
					setInterruptFlags(TIMER_A_INTERRUPT_BIT);
				}
			}
			if (timerB_.isStarted()) {
				final int input = timerB_.getControl() & TIMER_B_INPUT_MASK;
				int underflowsB = 0;
				if (input == TIMER_B_COUNTS_CYCLES) {
					underflowsB = timerB_.count(cycles);
				} else if (input == TIMER_B_COUNTS_TIMER_A) {
					underflowsB = timerB_.count(underflowsA);
				}
				if (underflowsB > 0) {
					setInterruptFlags(TIMER_B_INTERRUPT_BIT);
				}
			}
		}
		
		private final void setInterruptFlags(final int flags) {
			interruptFlags_ |= flags;
			updateInterrupt();
		}
		
		private final void updateInterrupt() {
			if (!interruptActive_ && (interruptFlags_ & interruptMask_) != 0) {
				interruptActive_ = true;
				interruptRaised_ = true;
			}
		}
		
		private final int readRegister(final int register) {
			switch (register) {
			case PORT_A:
				return readPortA();
			case PORT_B:
				return readPortB();
			case DATA_DIRECTION_A:
				return directionA_;
			case DATA_DIRECTION_B:
				return directionB_;
			case TIMER_A_LOW:
				return timerA_.getCounter() & 0xff;
			case TIMER_A_HIGH:
				return timerA_.getCounter() >> 8;
			case TIMER_B_LOW:
				return timerB_.getCounter() & 0xff;
			case TIMER_B_HIGH:
				return timerB_.getCounter() >> 8;
			case INTERRUPT_CONTROL:
				// Reading acknowledges: the flags and the interrupt are cleared.
				final int value = interruptFlags_ | (interruptActive_ ? INTERRUPT_SET_BIT : 0);
				interruptFlags_ = 0;
				interruptActive_ = false;
				return value;
			case CONTROL_A:
				return timerA_.getControl();
			case CONTROL_B:
				return timerB_.getControl();
			default:
				return storedRegisters_[register];
			}
		}
		
		private final void writeRegister(final int register, final int value) {
			switch (register) {
			case PORT_A:
				portA_ = value & 0xff;
				portAChanged();
				break;
			case PORT_B:
				portB_ = value & 0xff;
				break;
			case DATA_DIRECTION_A:
				directionA_ = value & 0xff;
				portAChanged();
				break;
			case DATA_DIRECTION_B:
				directionB_ = value & 0xff;
				break;
			case TIMER_A_LOW:
				timerA_.setLatchLow(value);
				break;
			case TIMER_A_HIGH:
				timerA_.setLatchHigh(value);
				break;
			case TIMER_B_LOW:
				timerB_.setLatchLow(value);
				break;
			case TIMER_B_HIGH:
				timerB_.setLatchHigh(value);
				break;
			case INTERRUPT_CONTROL:
				if ((value & INTERRUPT_SET_BIT) != 0) {
					interruptMask_ |= value & INTERRUPT_SOURCES_MASK;
				} else {
					interruptMask_ &= ~value & INTERRUPT_SOURCES_MASK;
				}
				updateInterrupt();
				break;
			case CONTROL_A:
				timerA_.setControl(value & 0xff);
				break;
			case CONTROL_B:
				timerB_.setControl(value & 0xff);
				break;
			default:
				storedRegisters_[register] = value & 0xff;
			}
		}
	}
}
