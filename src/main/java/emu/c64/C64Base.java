/*
 * Builds the emulated machine: it loads the kernal, BASIC and character ROM images into a memory
 * bus, then creates the CPU, its runner, the video core, the other chips and a top level that runs
 * them on the scheduler. Program images reach RAM through loadPRG, either called directly or
 * through the callback handed to the kernal patcher. A load at the start of BASIC also updates the
 * BASIC pointers, and with autorun the keyboard buffer is filled with RUN or SYS so the program
 * starts. The reset and pause methods stop and restart the top level.
 */
package emu.c64;

import emu.cbmx.KeyboardMatrix;
import emu.cpu.CPU6502;
import emu.cpu.CPURunner;
import emu.cpu.NewTopLevel;
import emu.cpu.OpCodeFactory6502;
import emu.disk.GeneralDiskAccess;
import emu.disk.LoadCallback;
import emu.general.GeneralUtils;
import emu.graphics.DisplayInterface;
import emu.memory.AbstractBasicByteAccess;

import flappy.walnut.base.PrefsData;

import java.io.IOException;

import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleAction;
import org.ffd2.solar.io.FileLocator;
import org.ffd2.solar.io.FileLocatorUtils;
import org.ffd2.solar.thread.TaskScheduler;

public class C64Base {
	
	private static final boolean DUMP_LOAD_TRACE = true;
	private static final String KERNAL_ROM_FIlE_NAME = "roms/kernal.rom";
	private static final String BASIC_ROM_FIlE_NAME = "roms/basic.rom";
	private static final String CHARACTER_ROM_FILE_NAME = "roms/char.rom";
	
	private final C64MemoryBus memoryBus_;
	private final CPU6502 cpu_;
	private final CPURunner runner_;
	private final NewTopLevel topLevel_;
	private final GeneralC64Chips generalChips_;
	private final GeneralKernalROMPatcher kernalROMPatcher_;
	private final PrefsData dataStore_;

	/**
	 * Adapter given to the kernal patcher that forwards loaded data to loadPRG and keeps the
	 * returned end address; getLastEndAddressPlusOne returns 0 before any load.
	 */
	private static final class LoadCallbackConnection implements LoadCallback {

		private final C64Base baseCallback_; 
		private final boolean autorun_;
		private int lastEndAddress_;
		
		public LoadCallbackConnection(
				final C64Base baseCallback,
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
			
			// General binaries have no address header, so copying starts at index 0 at the
			// supplied address.
			lastEndAddress_ = baseCallback_.loadPRG(data, 0, loadAddress, autorun_); 
		}

		public int getLastEndAddressPlusOne() {
			return lastEndAddress_;
		}
	}
	
	public C64Base(final TaskScheduler scheduler,
			       final DisplayInterface displayInterface, 
			       final KeyboardMatrix keyboardMatrix,
			       final PrefsData dataStore) throws IOException {
		
		dataStore_ = dataStore;
		
		final FileLocator locator = FileLocatorUtils.getDefault();
		
		// Built first because the memory bus and the runner both take the patcher; its callback
		// never autoruns.
		kernalROMPatcher_ = new GeneralKernalROMPatcher(new LoadCallbackConnection(this, false));
		
		memoryBus_ = new C64MemoryBus(
				GeneralUtils.load(locator, KERNAL_ROM_FIlE_NAME, AllMemoryLocations.KERNAL_ROM_SIZE, true),
				GeneralUtils.load(locator, BASIC_ROM_FIlE_NAME, AllMemoryLocations.BASIC_ROM_SIZE, true),
				GeneralUtils.load(locator, CHARACTER_ROM_FILE_NAME, AllMemoryLocations.CHARACTER_ROM_SIZE, true),
				kernalROMPatcher_);
		
		cpu_ = new CPU6502(memoryBus_);
		runner_ = new CPURunner(cpu_, new OpCodeFactory6502(), kernalROMPatcher_.getSpecialCodeHandlers());
		
		VicIICore vicII = new VicIICore(
				runner_,
				memoryBus_,
				displayInterface);
		
		generalChips_ = new GeneralC64Chips(memoryBus_, runner_, vicII, runner_, keyboardMatrix);

		topLevel_ = new NewTopLevel(cpu_, generalChips_, vicII, runner_, scheduler);
		
		//
		// Reads from 0x41b return a random value.
		//
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			// Math.random() is below 1.0, so the value is always 0..255; writes to this address
			// are ignored.
			public int getByte() {
				return (int)((Math.random()*256.0));
			}
			public void setByte(int value) {
			}}, 1051);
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
	
	/**
	 * The first two bytes are the load address, low byte first, e.g. 0x01, 0x08 gives 2049;
	 * program data starts at index 2.
	 */
	public int loadPRGWithAddress(int[] prgData, boolean autorun) {
		
		int address = prgData[1] * 256 + prgData[0];
		
		return loadPRG(prgData, 2, address, autorun);
	}
	
	/**
	 * Returns one past the last byte written, e.g. 100 bytes at 2049 give 2149. Only a load whose
	 * address equals the current start of BASIC updates the BASIC pointers and types RUN; any
	 * other address with autorun types SYS followed by that address in decimal.
	 */
	public int loadPRG(final int[] prgData, final int prgDataStart, final int address, final boolean autoRun) {
		
		final int length = memoryBus_.setRAM(prgData, prgDataStart, address);
		
		if (DUMP_LOAD_TRACE) {
			System.out.println("Start basic:" + memoryBus_.getStartOfBasic());
			System.out.println("File address:" + address);
		}
		
		if (address == memoryBus_.getStartOfBasic()) {
			
			if (DUMP_LOAD_TRACE) {
				System.out.println("Doing basic");
			}
			
			memoryBus_.updateC64BasicPointers(address, length);
			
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
	 * The text is cut to 10 characters, or 9 when a carriage return follows, so at most 10 bytes
	 * go into the buffer; each char is stored as its Java char value. "SYS 49152" is 9 characters
	 * and fits with its return.
	 */
	private final void setKeyboardBuffer(final String text, final boolean addNewLine) {
		
		int size = text.length();
		int max = addNewLine ? 9 : 10;
		
		if (size > max) {
			size = max;
		}
		
		for (int i=0;i<size;i++) {
			memoryBus_.setByte(C64MemoryLocations.KEYBOARD_BUFFER_START+i,text.charAt(i));
		}
		
		if (addNewLine) {
			memoryBus_.setByte(C64MemoryLocations.KEYBOARD_BUFFER_START+size,'\r');
			// The count written to the size address includes the carriage return.
			memoryBus_.setByte(C64MemoryLocations.KEYBOARD_BUFFER_SIZE_ADDRESS,size+1);
		} else {
			memoryBus_.setByte(C64MemoryLocations.KEYBOARD_BUFFER_SIZE_ADDRESS,size);
		}
	}
	
	public void doTypeRun() {
		setKeyboardBuffer("RUN", true);
	}
	
	public void doTypeSys(final int address) {
		setKeyboardBuffer("SYS " + address, true);
	}
	
	/**
	 * Stops the top level, restores the standard bank mapping, replaces any action set by
	 * doHardReset with null, then restarts, leaving RAM contents as they are.
	 */
	public void doSoftReset() {
		
		topLevel_.stop();
		
		memoryBus_.resetToStandardBank();
		
		runner_.setPollReset(null);
		
		topLevel_.start(true);
	}
	
	/**
	 * Does not stop or restart anything itself; it only registers an action with the runner that
	 * clears RAM with 0 and restores the standard bank.
	 */
	public void doHardReset() {
		
		runner_.setPollReset(new SimpleAction() {
			public void doAction() {
				memoryBus_.clearRam(0);
				
				memoryBus_.resetToStandardBank();
			}});
		
	}

	/**
	 * Restarts with the same start(true) that ends doSoftReset, but without restoring the bank
	 * mapping or clearing the reset action.
	 */
	public void reset() {
		topLevel_.start(true);
	}
	
	public void pause() {
		topLevel_.stop();
	}
}
