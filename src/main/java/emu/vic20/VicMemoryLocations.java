package emu.vic20;

/**
 * This class represents the mapping between VIC 20 memory locations and real
 * physical locations.
 */
public class VicMemoryLocations
{
	/**
	 * Spaced two apart because each holds a two-byte pointer, low byte first.
	 */
	public static final int BASIC_START_POINTER = 0x2B;
	public static final int BASIC_VARIABLE_START_POINTER = 0x2D;
	public static final int BASIC_ARRAY_START_POINTER = 0x2F;
	public static final int BASIC_ARRAY_END_PLUS_ONE_POINTER = 0x31;
	
	
	/**
	 * Main RAM below is the same size as the whole address space.
	 */
	public static final int ADDRESS_SPACE_SIZE=64*1024;
	
	public static final int IO_MEMORY_SIZE = 0x1000;
	/**
	 * The size of main RAM.
	 */
	public static final int MAIN_RAM_SIZE = 64*1024;
	/**
	 * 22 columns by 23 rows = 506 cells, one colour entry per character.
	 */
	public static final int COLOUR_RAM_SIZE = 506;
	public static final int CHARACTER_ROM_SIZE = 0x1000;
	public static final int KERNAL_ROM_SIZE = 8192;
	public static final int BASIC_ROM_SIZE = 8192;
	
	/**
	 * Unexpanded start address is used as the beginning point for whenever RAM is relocated.
	 * However, the only time it is definitely relocated is when mapped out to unexpanded,
	 * in which case it must be mapped back to this (which is what this value represents).
	 */
	public static final int UNEXPANDED_RAM_START_ADDRESS=0x1000;
	public static final int UNEXPANDED_RAM_LENGTH = 0x1000;
	
	/**
	 * 0x0400 + 0xC00 ends at 0x1000, where the unexpanded RAM starts, so the two areas are
	 * contiguous.
	 */
	public static final int THREE_K_RAM_START_ADDRESS=0x0400;
	public static final int THREE_K_RAM_LENGTH=0xC00;

	
	/**
	 * Blocks 1 to 3 are each 8K and together cover 0x2000 to 0x7FFF.
	 */
	public static final int BLOCK_1_RAM_START_ADDRESS=0x2000;
	public static final int BLOCK_1_RAM_LENGTH=0x2000;

	public static final int BLOCK_2_RAM_START_ADDRESS=0x4000;
	public static final int BLOCK_2_RAM_LENGTH=0x2000;

	public static final int BLOCK_3_RAM_START_ADDRESS=0x6000;
	public static final int BLOCK_3_RAM_LENGTH=0x2000;

	public static final int BASE_RAM_START_ADDRESS=0x0000;
	public static final int BASE_RAM_LENGTH=0x0400;
	
	/**
	 * The location that kernel ROM appears at normally.
	 */
	public static final int NORMAL_KERNAL_START_ADDRESS=0xE000;
	
	/**
	 * The location that BASIC normally appears at.
	 */
	public static final int NORMAL_BASIC_START_ADDRESS = 0xC000;
	
	public static final int IO_START_ADDRESS=0x9000;
	
	/**
	 * Start location for the colour RAM - a minimum of 506 bytes long.
	 */
	public static final int COLOUR_RAM_START_ADDRESS = 0x9600;
	public static final int COLOUR_RAM_ALT_START_ADDRESS = 0x9400;
	public static final int CHARACTER_ROM_START_ADDRESS = 0x8000;
	
	/**
	 * The offset of main RAM from the start of the address space of the processor.
	 */
	public static final int MAIN_RAM_OFFSET=0;
}
