package emu.vic20;

import emu.c64.GeneralKernalROMPatcher;
import emu.cbmx.KeyboardMatrix;
import emu.cpu.CPU6502;
import emu.cpu.CPURunner;
import emu.cpu.CycleUser;
import emu.cpu.NewTopLevel;
import emu.cpu.OpCodeFactory6502;
import emu.disk.GeneralDiskAccess;
import emu.disk.LoadCallback;
import emu.general.GeneralUtils;
import emu.graphics.DisplayInterface;

import java.io.IOException;

import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleAction;
import org.ffd2.solar.io.FileLocator;
import org.ffd2.solar.io.FileLocatorUtils;
import org.ffd2.solar.thread.TaskScheduler;

/**
 * A VIC 20: the memory bus with the chosen expansions, the CPU, the VIC-I chip and the two VIAs.
 * VIA 1 (0x9110) drives NMI and reads most of the joystick; VIA 2 (0x9120) drives IRQ, scans the
 * keyboard and reads joystick right.
 */
public class Vic20Base {
	
	private static final boolean DUMP_LOAD_TRACE = true;
	private static final String KERNAL_ROM_FILE_NAME = "roms/vic20kernal.rom";
	private static final String BASIC_ROM_FILE_NAME = "roms/vic20basic.rom";
	private static final String CHARACTER_ROM_FILE_NAME = "roms/vic20char.rom";
	
	private static final int VIA_1_ADDRESS = 0x9110;
	private static final int VIA_2_ADDRESS = 0x9120;
	
	/**
	 * The one joystick is read from the index the key pad drives.
	 */
	private static final int JOYSTICK_INDEX = 1;
	
	/**
	 * Active-low joystick bits on VIA 1 port A: up, down, left and fire on PA2 to PA5.
	 */
	private static final int VIA_1_JOY_UP = 0x04;
	private static final int VIA_1_JOY_DOWN = 0x08;
	private static final int VIA_1_JOY_LEFT = 0x10;
	private static final int VIA_1_JOY_FIRE = 0x20;
	
	/**
	 * Active-low joystick right on VIA 2 port B.
	 */
	private static final int VIA_2_JOY_RIGHT = 0x80;
	
	private static final int KEYBOARD_BUFFER = 0x277;
	private static final int KEYBOARD_BUFFER_COUNT = 0xC6;
	
	private final Vic20MemoryBus memoryBus_;
	private final CPU6502 cpu_;
	private final CPURunner runner_;
	private final NewTopLevel topLevel_;
	private final KeyboardMatrix keyboardMatrix_;
	private final Via6522 via1_;
	private final Via6522 via2_;
	private final GeneralKernalROMPatcher kernalROMPatcher_;

	/**
	 * Passes disk loads to loadPRG and keeps the end address plus one of the last load.
	 */
	private static final class LoadCallbackConnection implements LoadCallback {

		private final Vic20Base baseCallback_; 
		private final boolean autorun_;
		private int lastEndAddress_;
		
		public LoadCallbackConnection(
				final Vic20Base baseCallback,
				final boolean autorun) {
			
			baseCallback_ = baseCallback;
			autorun_ = autorun;
		}
		
		public void setAsC64PRG(final int[] data) {
			
			lastEndAddress_ = baseCallback_.loadPRGWithAddress(data, autorun_);
		}
		
		public void setAsGeneralBinary(final int[] data, final int loadAddress) {
			
			if (DUMP_LOAD_TRACE) {
				Debug.println("File address:", loadAddress);
			}
			
			lastEndAddress_ = baseCallback_.loadPRG(data, 0, loadAddress, autorun_); 
		}

		public int getLastEndAddressPlusOne() {
			return lastEndAddress_;
		}
	}
	
	/**
	 * The cycles of each raster line go to the two VIAs and then to the CPU.
	 */
	private final class Vic20Chips implements CycleUser {
		
		public void cyclesAvailable(final int numberOfCycles) {
			via1_.cyclesPassed(numberOfCycles);
			via2_.cyclesPassed(numberOfCycles);
			
			runner_.cyclesAvailable(numberOfCycles);
		}
		
		public void cycleAvailable() {
			via1_.cyclesPassed(1);
			via2_.cyclesPassed(1);
			
			runner_.cycleAvailable();
		}
	}
	
	public Vic20Base(final TaskScheduler scheduler,
			final DisplayInterface displayInterface,
			final KeyboardMatrix keyboardMatrix,
			final boolean include3K,
			final boolean includeBlock1,
			final boolean includeBlock2,
			final boolean includeBlock3) throws IOException {
		
		keyboardMatrix_ = keyboardMatrix;
		
		final FileLocator locator = FileLocatorUtils.getDefault();
		
		// The same KERNAL LOAD trap as on the C64: the jump table entry and the KERNAL address
		// are the same on both machines. Its loads never autorun.
		kernalROMPatcher_ = new GeneralKernalROMPatcher(new LoadCallbackConnection(this, false));
		
		memoryBus_ = new Vic20MemoryBus(
				GeneralUtils.load(locator, KERNAL_ROM_FILE_NAME, VicMemoryLocations.KERNAL_ROM_SIZE, true),
				GeneralUtils.load(locator, BASIC_ROM_FILE_NAME, VicMemoryLocations.BASIC_ROM_SIZE, true),
				GeneralUtils.load(locator, CHARACTER_ROM_FILE_NAME, VicMemoryLocations.CHARACTER_ROM_SIZE, true),
				kernalROMPatcher_,
				include3K,
				includeBlock1,
				includeBlock2,
				includeBlock3);
		
		cpu_ = new CPU6502(memoryBus_);
		runner_ = new CPURunner(cpu_, new OpCodeFactory6502(), kernalROMPatcher_.getSpecialCodeHandlers());
		
		// VIA 1's interrupt output is wired to NMI, which reacts to the edge only.
		via1_ = new Via6522(memoryBus_, VIA_1_ADDRESS,
				new Via6522.Port() {
					public int readPins() {
						int pins = 0xFF;
						
						if (keyboardMatrix_.isJoyUp(JOYSTICK_INDEX)) {
							pins &= ~VIA_1_JOY_UP;
						}
						if (keyboardMatrix_.isJoyDown(JOYSTICK_INDEX)) {
							pins &= ~VIA_1_JOY_DOWN;
						}
						if (keyboardMatrix_.isJoyLeft(JOYSTICK_INDEX)) {
							pins &= ~VIA_1_JOY_LEFT;
						}
						if (keyboardMatrix_.isJoyFire1(JOYSTICK_INDEX)) {
							pins &= ~VIA_1_JOY_FIRE;
						}
						return pins;
					}},
				new Via6522.Port() {
					public int readPins() {
						return 0xFF;
					}},
				new Via6522.InterruptLine() {
					public void interruptActive(final boolean isNewlyActive) {
						if (isNewlyActive) {
							runner_.setPollNMI();
						}
					}});
		
		// VIA 2's interrupt output is wired to IRQ, which is held while the flag is unacknowledged.
		// The runner drops a request made while the interrupt flag is set, so it is made again
		// after every step of cycles.
		via2_ = new Via6522(memoryBus_, VIA_2_ADDRESS,
				new Via6522.Port() {
					public int readPins() {
						// Port B drives the keyboard rows, port A reads the keys of the driven rows.
						return keyboardMatrix_.getSelectedByRow(via2_.getPortBOutputLines());
					}},
				new Via6522.Port() {
					public int readPins() {
						final int pins = keyboardMatrix_.getSelectedByColumn(via2_.getPortAOutputLines());
						
						return keyboardMatrix_.isJoyRight(JOYSTICK_INDEX) ? pins & ~VIA_2_JOY_RIGHT : pins;
					}},
				new Via6522.InterruptLine() {
					public void interruptActive(final boolean isNewlyActive) {
						runner_.setPollIRQ();
					}});
		
		VicICore vicI = new VicICore(memoryBus_, displayInterface);
		
		topLevel_ = new NewTopLevel(cpu_, new Vic20Chips(), vicI, runner_, scheduler);
	}
	
	public void shutDown() {
		topLevel_.stop();
	}
	
	public void setFPS(int fps) {
		topLevel_.setFramesPerSecond(fps);
	}
	
	public void attachGeneralDisk(final GeneralDiskAccess disk) {
		kernalROMPatcher_.attachGeneralDisk(disk);
	}
	
	public void triggerDump(int instructionsToDump) {
		runner_.triggerDump(instructionsToDump);
	}
	
	public void setTurboScale(final int numerator, final int denominator) {
		runner_.setTurboScale(numerator, denominator);
	}
	
	public int loadPRGWithAddress(int[] prgData, boolean autorun) {
		
		// Two bytes of little-endian load address come first.
		int address = prgData[1] * 256 + prgData[0];
		
		return loadPRG(prgData, 2, address, autorun);
	}
	
	public int loadPRG(final int[] prgData, final int prgDataStart, final int address, final boolean autoRun) {
		
		final int length = memoryBus_.setRAM(prgData, prgDataStart, address);
		
		if (DUMP_LOAD_TRACE) {
			System.out.println("Start basic:" + memoryBus_.getStartOfBasic());
			System.out.println("File address:" + address);
		}
		
		// As on the C64: a load at the start of BASIC sets the BASIC pointers and autoruns with
		// RUN; other addresses autorun with SYS.
		if (address == memoryBus_.getStartOfBasic()) {
			
			memoryBus_.updateBasicPointers(address, length);
			
			if (autoRun) {
				doTypeRun();
			}
		}
		else if (autoRun) {
			doTypeSys(address);
		}
		
		return address + length;
	}
	
	/**
	 * Text goes to the keyboard buffer and the count after it, at most 10 characters in all,
	 * the carriage return included.
	 */
	private final void setKeyboardBuffer(final String text, final boolean addNewLine) {
		
		int size = text.length();
		int max = addNewLine ? 9 : 10;
		
		if (size > max) {
			size = max;
		}
		
		for (int i=0;i<size;i++) {
			memoryBus_.setByte(KEYBOARD_BUFFER+i,text.charAt(i));
		}
		
		if (addNewLine) {
			memoryBus_.setByte(KEYBOARD_BUFFER+size,'\r');
			memoryBus_.setByte(KEYBOARD_BUFFER_COUNT,size+1);
		} else {
			memoryBus_.setByte(KEYBOARD_BUFFER_COUNT,size);
		}
	}
	
	public void doTypeRun() {
		setKeyboardBuffer("RUN", true);
	}
	
	public void doTypeSys(final int address) {
		setKeyboardBuffer("SYS " + address, true);
	}
	
	public void doSoftReset() {
		
		topLevel_.stop();
		
		runner_.setPollReset(null);
		
		topLevel_.start(true);
	}
	
	public void doHardReset() {
		
		// RAM is cleared on the CPU thread, just before the reset vector is read.
		runner_.setPollReset(new SimpleAction() {
			public void doAction() {
				memoryBus_.clearRam(0);
			}});
	}

	public void reset() {
		topLevel_.start(true);
	}
}
