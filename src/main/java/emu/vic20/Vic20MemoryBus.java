package emu.vic20;

import emu.c64.RomPatchManager;
import emu.c64.RomPatcher;
import emu.general.GeneralUtils;
import emu.memory.AbstractBasicByteAccess;
import emu.memory.ByteAccess;
import emu.memory.GeneralMemoryBus;
import emu.memory.NullByte;
import emu.memory.ROMByte;
import emu.memory.ReferenceRAMByte;
import emu.memory.SimpleRAMByte;

/**
 * The flat VIC 20 memory map: RAM (with the optional 3K and 8K expansion blocks), the character,
 * BASIC and KERNAL ROMs, the IO registers and the colour RAM. Addresses with nothing fitted read
 * 0 and drop writes.
 */
public class Vic20MemoryBus extends GeneralMemoryBus
{
	/**
	 * VicICore keeps VA9 (the choice of colour RAM half) as bit 7 of this register.
	 */
	private static final int COLUMN_CONTROL_REGISTER=0x9002;
	
	private static final int COLOUR_RAM_LENGTH=0x400;
	
	/**
	 * Offset of the upper half (0x9600) from the start of the colour RAM (0x9400).
	 */
	private static final int COLOUR_RAM_UPPER_HALF_OFFSET=
		VicMemoryLocations.COLOUR_RAM_START_ADDRESS-VicMemoryLocations.COLOUR_RAM_ALT_START_ADDRESS;
	
	/**
	 * The same table the base bus reads, kept here so that IO devices can be placed in it.
	 */
	private final ByteAccess [] memory_;
	
	/**
	 * Backs every RAM location, fitted or not. Only fitted locations are reachable from the bus.
	 */
	private final int [] mainRamData_;
	
	/**
	 * One nibble per entry, from 0x9400.
	 */
	private final int [] colourRamData_;
	
	/**
	 * @param kernalData 8K KERNAL ROM, placed at 0xE000 and patched by kernalROMPatcher
	 * @param basicData 8K BASIC ROM, placed at 0xC000
	 * @param characterData 4K character ROM, placed at 0x8000
	 * @param include3K RAM at 0x0400-0x0FFF
	 * @param includeBlock1 RAM at 0x2000-0x3FFF
	 * @param includeBlock2 RAM at 0x4000-0x5FFF
	 * @param includeBlock3 RAM at 0x6000-0x7FFF
	 */
	public Vic20MemoryBus(final int [] kernalData,
			final int [] basicData,
			final int [] characterData,
			final RomPatcher kernalROMPatcher,
			final boolean include3K,
			final boolean includeBlock1,
			final boolean includeBlock2,
			final boolean includeBlock3)
	{
		this(new ByteAccess[VicMemoryLocations.ADDRESS_SPACE_SIZE], new int[VicMemoryLocations.MAIN_RAM_SIZE]);
		
		addRAM(VicMemoryLocations.BASE_RAM_START_ADDRESS, VicMemoryLocations.BASE_RAM_LENGTH, true);
		addRAM(VicMemoryLocations.THREE_K_RAM_START_ADDRESS, VicMemoryLocations.THREE_K_RAM_LENGTH, include3K);
		addRAM(VicMemoryLocations.UNEXPANDED_RAM_START_ADDRESS, VicMemoryLocations.UNEXPANDED_RAM_LENGTH, true);
		addRAM(VicMemoryLocations.BLOCK_1_RAM_START_ADDRESS, VicMemoryLocations.BLOCK_1_RAM_LENGTH, includeBlock1);
		addRAM(VicMemoryLocations.BLOCK_2_RAM_START_ADDRESS, VicMemoryLocations.BLOCK_2_RAM_LENGTH, includeBlock2);
		addRAM(VicMemoryLocations.BLOCK_3_RAM_START_ADDRESS, VicMemoryLocations.BLOCK_3_RAM_LENGTH, includeBlock3);
		
		addROM(characterData, VicMemoryLocations.CHARACTER_ROM_START_ADDRESS);
		
		// Registers hold what is written to them until a chip claims them with setIOAddress.
		for(int i=VicMemoryLocations.IO_START_ADDRESS;i<VicMemoryLocations.COLOUR_RAM_ALT_START_ADDRESS;i++)
		{
			memory_[i]=new SimpleRAMByte(0);
		}
		
		for(int i=0;i<COLOUR_RAM_LENGTH;i++)
		{
			final int index=i;
			memory_[VicMemoryLocations.COLOUR_RAM_ALT_START_ADDRESS+i]=new AbstractBasicByteAccess()
			{
				@Override
				public int getByte()
				{
					return colourRamData_[index];
				}

				@Override
				public void setByte(final int v)
				{
					// Only four data lines are fitted.
					colourRamData_[index]=v&0x0F;
				}
			};
		}
		
		addROM(basicData, VicMemoryLocations.NORMAL_BASIC_START_ADDRESS);
		
		final ByteAccess [] kernalROM=createROM(kernalData);
		
		// Patched before the bytes go into the map, which copies the entries.
		kernalROMPatcher.patchROM(new RomPatchManager(kernalROM, VicMemoryLocations.NORMAL_KERNAL_START_ADDRESS));
		
		System.arraycopy(kernalROM, 0, memory_, VicMemoryLocations.NORMAL_KERNAL_START_ADDRESS, kernalROM.length);
	}
	
	private Vic20MemoryBus(final ByteAccess [] memory, final int [] mainRamData)
	{
		super(memory);
		
		memory_=memory;
		mainRamData_=mainRamData;
		colourRamData_=new int[COLOUR_RAM_LENGTH];
		
		// Everything not filled in later (the expansion IO and cartridge areas) stays empty.
		for(int i=0;i<memory.length;i++)
		{
			memory[i]=NullByte.INSTANCE;
		}
	}
	
	private final void addRAM(final int start, final int length, final boolean isFitted)
	{
		if(isFitted)
		{
			for(int i=start;i<start+length;i++)
			{
				memory_[i]=new ReferenceRAMByte(mainRamData_, i);
			}
		}
	}
	
	private final void addROM(final int [] data, final int start)
	{
		System.arraycopy(createROM(data), 0, memory_, start, data.length);
	}
	
	private static final ByteAccess [] createROM(final int [] data)
	{
		final ByteAccess [] result=new ByteAccess[data.length];
		
		for(int i=0;i<data.length;i++)
		{
			result[i]=new ROMByte(data[i]);
		}
		return result;
	}
	
	/**
	 * Places a chip register at an absolute address, e.g. 0x900F.
	 */
	public void setIOAddress(final ByteAccess value, final int address)
	{
		memory_[address]=value;
	}
	
	/**
	 * The colour nibble of a screen cell, counted from the half of the colour RAM that VA9
	 * selects: 0x9600 when it is set, 0x9400 when it is clear.
	 */
	public int getColourNibble(final int cellIndex)
	{
		final int base=((memory_[COLUMN_CONTROL_REGISTER].getByte()&0x80)!=0)?COLOUR_RAM_UPPER_HALF_OFFSET:0;
		
		return colourRamData_[(base+cellIndex)&(COLOUR_RAM_LENGTH-1)];
	}
	
	/**
	 * Fills all RAM, fitted or not, with fillValue. The colour RAM is left alone.
	 */
	public void clearRam(final int fillValue)
	{
		for(int i=0;i<mainRamData_.length;i++)
		{
			mainRamData_[i]=fillValue;
		}
	}
	
	/**
	 * Writes through the bus as the CPU would, so bytes aimed at ROM or at an expansion block that
	 * is not fitted are lost.
	 * @param data the bytes to copy
	 * @param dataStart first index in data to copy
	 * @param address address of the first byte
	 * @return number of bytes written, clipped at the top of memory
	 */
	public int setRAM(final int [] data, final int dataStart, final int address)
	{
		final int length=Math.min(data.length-dataStart, VicMemoryLocations.ADDRESS_SPACE_SIZE-address);
		
		for(int i=0;i<length;i++)
		{
			memory_[address+i].setByte(data[dataStart+i]);
		}
		return length;
	}
	
	public int getStartOfBasic()
	{
		return getLoHiWord(VicMemoryLocations.BASIC_START_POINTER);
	}
	
	private final void setPointer(final int pointerAddress, final int value)
	{
		mainRamData_[pointerAddress]=GeneralUtils.getLowByte(value);
		mainRamData_[pointerAddress+1]=GeneralUtils.getHighByte(value);
	}
	
	/**
	 * Sets the start of BASIC to startAddress, and the start of variables and the start and end of
	 * arrays to the end of the loaded program.
	 */
	public void updateBasicPointers(final int startAddress, final int loadLength)
	{
		final int endAddress=startAddress+loadLength;
		
		setPointer(VicMemoryLocations.BASIC_START_POINTER, startAddress);
		setPointer(VicMemoryLocations.BASIC_VARIABLE_START_POINTER, endAddress);
		setPointer(VicMemoryLocations.BASIC_ARRAY_START_POINTER, endAddress);
		setPointer(VicMemoryLocations.BASIC_ARRAY_END_PLUS_ONE_POINTER, endAddress);
	}
}
