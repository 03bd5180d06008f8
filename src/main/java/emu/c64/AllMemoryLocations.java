/*
 * Constants for the emulated address map: four zero-page BASIC pointer locations two bytes apart,
 * the sizes of each memory region, and the default start addresses of the ROMs, I/O block and
 * colour RAM.
 */
package emu.c64;

public interface AllMemoryLocations {
	
	public static final int BASIC_START_POINTER = 0x2b;
	public static final int BASIC_VARIABLE_START_POINTER = 0x2d;
	public static final int BASIC_ARRAY_START_POINTER = 0x2f;
	public static final int BASIC_ARRAY_END_PLUS_ONE_POINTER = 0x31;;
	
	public static final int ADDRESS_SPACE_SIZE = 65536;
	public static final int IO_MEMORY_SIZE = 4096;
	public static final int MAIN_RAM_SIZE = 65536;
	public static final int COLOUR_RAM_SIZE = 1000;
	public static final int CHARACTER_ROM_SIZE = 4096;
	public static final int KERNAL_ROM_SIZE  = 0x2000;
	public static final int BASIC_ROM_SIZE = 0x2000;

	//
	// Default, bank "0" addresses for the ROMs.
	//
	public static final int NORMAL_KERNAL_START_ADDRESS = 57344;
	public static final int NORMAL_BASIC_START_ADDRESS = 40960;
	/**
	 * The I/O block runs from 53248 to 57343 (IO_MEMORY_SIZE 4096), ending where the kernal
	 * starts; colour RAM at 55296 lies inside it, and the kernal's 8192 bytes from 57344 end
	 * exactly at 65536.
	 */
	public static final int NORMAL_IO_START_ADDRESS = 53248;
	public static final int NORMAL_COLOUR_RAM_ADDRESS = 55296;
	public static final int BANK_ZERO_CHARACTER_ROM_START_ADDRESS = 4096;
	public static final int BANK_TWO_CHARACTER_ROM_START_ADDRESS = 36864;

	public static final int MAIN_RAM_OFFSET = 0;

	public final class Utils {

	}
}
