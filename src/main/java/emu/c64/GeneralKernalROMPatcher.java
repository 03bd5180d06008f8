package emu.c64;

import emu.cpu.CPU6502;
import emu.cpu.MemoryAccess8Bit;
import emu.cpu.SpecialCodeHandler;
import emu.disk.GeneralDiskAccess;
import emu.disk.LoadCallback;
import emu.disk.SimpleDirectoryTarget;
import emu.general.GeneralUtils;
import emu.memory.MemoryBus;

import org.ffd2.solar.general.Debug;

/**
 * Traps the KERNAL LOAD entry of the jump table, 0xffd5 on the C64 and on the VIC-20 alike, and
 * serves the load from the attached disk. The parameters are read from the zero page where the
 * KERNAL keeps them, and the handler returns to LOAD's caller as an RTS does.
 */
public class GeneralKernalROMPatcher implements RomPatcher {

	private static final int LOAD_ENTRY_ADDRESS = 0xffd5;
	private static final int LOAD_SPECIAL_CODE = 0;
	private static final int RTS_OPCODE = 0x60;

	private static final int FILE_NAME_LENGTH_ADDRESS = 0xb7;
	private static final int SECONDARY_ADDRESS_ADDRESS = 0xb9;
	private static final int DEVICE_NUMBER_ADDRESS = 0xba;
	private static final int FILE_NAME_POINTER_ADDRESS = 0xbb;
	private static final int END_ADDRESS_POINTER_ADDRESS = 0xae;

	/**
	 * The KERNAL's "file not found" error, returned in A with the carry set.
	 */
	private static final int FILE_NOT_FOUND_ERROR = 4;

	private final LoadCallback callback_;
	private final SpecialCodeHandler[] specialCodeHandlers_;
	private GeneralDiskAccess disk_ = null;

	/**
	 * Loads go to callback, which must report the end address plus one of each load.
	 */
	public GeneralKernalROMPatcher(final LoadCallback callback) {
		callback_ = callback;
		
		// Indexed by special code: entry 0 serves LOAD_SPECIAL_CODE.
		specialCodeHandlers_ = new SpecialCodeHandler[] { new SpecialCodeHandler() {
			public int doAction(int opcode, MemoryAccess8Bit memory, CPU6502 cpu) {
				return doLoad(opcode, cpu);
			}
		}};
	}
	
	public void patchROM(final RomPatchManager romPatchManager) {
		romPatchManager.setSpecialCode(LOAD_ENTRY_ADDRESS, LOAD_SPECIAL_CODE);
	}
	
	public SpecialCodeHandler[] getSpecialCodeHandlers() {
		return specialCodeHandlers_;
	}
	
	public void attachGeneralDisk(final GeneralDiskAccess disk) {
		disk_ = disk;
	}
	
	/**
	 * With the carry clear X/Y and 0xae/0xaf hold the end address plus one; with the carry set A
	 * holds the error. A VERIFY (A not 0) runs the ROM's own code at the entry.
	 */
	private final int doLoad(final int opcode, final CPU6502 cpu) {
		
		if (cpu.getAccumulatorRegister().getValue() != 0) {
			return opcode;
		}
		
		final MemoryBus bus = cpu.getMemoryBus();
		
		final int nameLength = bus.getByte(FILE_NAME_LENGTH_ADDRESS);
		final int nameAddress = bus.getLoHiWord(FILE_NAME_POINTER_ADDRESS);
		final char[] name = new char[nameLength];
		
		for (int i=0;i<nameLength;i++) {
			name[i] = (char)bus.getByte((nameAddress + i) & 0xffff);
		}
		
		final String fileName = new String(name);
		
		Debug.println("LOAD:", fileName, " device:", bus.getByte(DEVICE_NUMBER_ADDRESS));
		
		final GeneralDiskAccess disk = disk_;
		boolean loaded = false;
		
		if (disk != null) {
			final SimpleDirectoryTarget target = new SimpleDirectoryTarget(fileName);
			
			disk.loadDirectory(target);
			
			// Secondary address 0 loads at X/Y, any other at the file's own address.
			if (bus.getByte(SECONDARY_ADDRESS_ADDRESS) == 0) {
				loaded = target.loadRequested(new LoadAtAddress(
						cpu.getXRegister().getValue() + 256 * cpu.getYRegister().getValue()));
			} else {
				loaded = target.loadRequested(callback_);
			}
		}
		
		if (loaded) {
			final int endAddress = callback_.getLastEndAddressPlusOne();
			final int low = GeneralUtils.getLowByte(endAddress);
			final int high = GeneralUtils.getHighByte(endAddress);
			
			bus.setByte(END_ADDRESS_POINTER_ADDRESS, low);
			bus.setByte(END_ADDRESS_POINTER_ADDRESS + 1, high);
			cpu.getXRegister().setValue(low);
			cpu.getYRegister().setValue(high);
			cpu.getStatus().setCarry(false);
		} else {
			cpu.getAccumulatorRegister().setValue(FILE_NOT_FOUND_ERROR);
			cpu.getStatus().setCarry(true);
		}
		
		return RTS_OPCODE;
	}
	
	/**
	 * Places a file at the given address instead of its own, passing it on to callback_.
	 */
	private final class LoadAtAddress implements LoadCallback {
		
		private final int loadAddress_;
		
		public LoadAtAddress(final int loadAddress) {
			loadAddress_ = loadAddress;
		}
		
		public void setAsC64PRG(final int[] programData) {
			
			// The first two bytes are the file's own address.
			callback_.setAsGeneralBinary(
					GeneralUtils.getExtractedBytes(programData, 2, programData.length - 2), loadAddress_);
		}
		
		public void setAsGeneralBinary(final int[] binaryData, final int loadAddress) {
			callback_.setAsGeneralBinary(binaryData, loadAddress_);
		}
		
		public int getLastEndAddressPlusOne() {
			return callback_.getLastEndAddressPlusOne();
		}
	}
}
