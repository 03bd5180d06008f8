package emu.vic20;

import emu.cpu.CycleUser;
import emu.display.GraphicsChip;
import emu.display.VDUDetails;
import emu.graphics.DisplayInterface;
import emu.graphics.DisplayLine;
import emu.memory.AbstractBasicByteAccess;

import org.ffd2.solar.general.Debug;

/**
 * Graphics chip code for the Commodore VIC-I chip.
 */
public class VicICore implements GraphicsChip
{
	/**
	 * Used as the first raster line of a frame in doFrame.
	 */
	private static final int INITIAL_CYCLES=0;
	
	private static final int FINAL_CYCLES=34;
	
	/**
	 * Number of raster lines in a frame.
	 */
	// TODO : Don't actually need this as a variable, I think...
	public static final int DISPLAY_END = 312;
	
	/**
	 * The first raster line that is displayed.
	 */
	private static final int FIRST_DISPLAY_LINE=20;
	
	/**
	 * The raster line after the last displayed line.
	 */
	private static final int LAST_DISPLAY_LINE=304;
	
	/**
	 * Number of pixels that are visible horizontally.
	 */
	public static final int HORIZONTAL_RESOLUTION=472;
	
	/**
	 * Number of pixels that are visible vertically after taking into account rounding.
	 */
	public static final int VERTICAL_RESOLUTION=284;
	
	private static final int VERTICAL_BORDER_OFF_NORMAL_TEST=51;
	private static final int VERTICAL_BORDER_OFF_EXPANDED_TEST=55;
	private static final int VERTICAL_BORDER_ON_EXPANDED_TEST=247;
	private static final int VERTICAL_BORDER_ON_NORMAL_TEST=251;
	
	private static final int VERTICAL_BLANK_END=0;
	private static final int VERTICAL_BLANK_START=VERTICAL_RESOLUTION;
        
    private static final int SCREEN_COLOUR_INDEX=0;
    private static final int CHARACTER_COLOUR_INDEX=2;
    private static final int BORDER_COLOUR_INDEX=1;
    private static final int AUXIALLARY_COLOUR_INDEX=3;
    
    
    private static final int CHARACTER_HEIGHT=8;
    private static final int CHARACTER_WIDTH=8;
    /**
     * Eight bytes per character, one per pixel row. E.g. character 65, row 3, from 0x8000 is read
     * at 0x8000+65*8+3 = 0x820B.
     */
    private static final int SINGLE_CHARACTER_BYTE_SIZE=CHARACTER_HEIGHT;
        
    /**
     * Every raster line gets 71 cycles, so a frame hands out 312*71 = 22152 cycles.
     */
    public static final int CYCLES_PER_SCAN_LINE=71;
    
    /**
     * Character data (8x8 sets of pixels data) are at various locations in the 
     * full 64k address space depending on a number of factors. Each offset is the 
     * data start location.
     * The offsets provide this for quick loading given a specific number of extra options. 
     * There is probably a much better way of doing this, but this is fast.
     */
    private static final int [] CHARACTER_DATA_MAPPING = new int [16];
    
    /**
     * Lookup that has the Commodore screen layout scheme with colours selected
     * from a standard palette.
     */
    private static final int [] BORAY_LOOKUP = new int []
    {0x395C44, 0xEEF7E1, 0xE7665A, 0x66F9C9, 0xE35BDA,0x60EB34, 0x636CD5,0xC8DC95,0xB5903A, 0xCCC9A1,0xD6B7A9, 0xA5E6D2, 0xCBAED1,0xAEF09A, 0x9FABDB, 0xD5F1B5};
    
    private static final int [] PASI_OJALA_LOOKUP = new int []{0, 0xFFFFFF, 0xB41818, 0x4CE6D8,0xBC29CA, 0x42E436, 0x322AC8, 0xD2E126,0xCA5A02, 0xDEAC80, 0xDC9494, 0xA5F4EC,0xE09AE4, 0xA0F29A, 0x9C92E4, 0xEFF89A};
    
    /**
     * createVDUDetails returns BORAY_LOOKUP directly, the same array as this.
     */
    public static final int [] USED_PALETTE = BORAY_LOOKUP;
    
    private static final int ORIGIN_X_REGISTER=0x9000;
	private static final int ORIGIN_Y_REGISTER=0x9001;
    private static final int COLUMN_CONTROL_REGISTER=0x9002;
    private static final int ROW_CONTROL_REGISTER=0x9003;
    private static final int RASTER_COUNTER_REGISTER=0x9004;
    private static final int MEMORY_CONTROL_REGISTER=0x9005;
    private static final int LIGHT_PEN_X_REGISTER=0x9006;
    private static final int LIGHT_PEN_Y_REGISTER=0x9007;
	private static final int PADDLE_X_REGISTER=0x9008;
	private static final int PADDLE_Y_REGISTER=0x9009;
    private static final int AUX_COLOUR_AND_VOLUME_REGISTER=0x900E;
    private static final int SCREEN_AND_BORDER_COLOUR_REGISTER=0x900F;
    
    /**
     * There are 4 possible colours that the background can have at any one point in time.
     */
    private static final int NUMBER_OF_BACKGROUND_COLOURS=4;
    
    /**
     * An array that holds all the possible background colours.
     */
    private int [] backgroundColours_ = new int [NUMBER_OF_BACKGROUND_COLOURS];
    
    /**
     * The maximum number of columns that the line buffers can hold. This should be brought out into a different class,
     * and not be needed within here.
     */
    private int MAX_NUMBER_OF_COLUMNS=0x80;
    
    /**
     * The current colour index for the boarder.
     */
    private int borderColour_=0;
    
    
    /**
     * Current VIC raster line.
     */
    private int rasterLine_;
    private boolean isDebug_=true;
    
    /**
     * The current line data (ie this is actually a row of characters across the screen).
     * This is collated and has the extraneous bits stripped out already, before it is made available
     * to the the rest of the application.
     */
    private final int [] textLineData_;
    
    /**
     * Current colour attributes for each text location.
     */
    private final int [] colourLineData_;
    
    
    private final Vic20MemoryBus memoryBus_;

    /**
     * The offset of the current text line in the text and colour data. eg if line 3 is
     * currently being displayed, this will be 3*22.
     */
    private int textColourLineOffset_;
    
    /**
     * Pixel row 0..7 inside the current character row, added to the character data address.
     */
    private int characterY_;
 
    /**
     * Location that marks the start of the text data.
     */
    private int textScreenStartLocation_=0x0400;

    /**
     * Location that the character data is to be read from.
     */
    private int characterDataLocation_=0x8000;
    
    /**
     * The last DMA'd character row. If a new character is being read, then this
     * row must DMA all new data because the line has changed.
     */
    private int currentTextLine_=-1;
	
	private final DisplayInterface displayInterface_;
	
	/**
	 * Number of columns that can exist in the display window.
	 */
	private int numberOfColumns_=22;
	
	/**
	 * Number of rows that can exist in the display window.
	 */
	private int numberOfRows_=23;
	
	/**
	 * Left start of the display window, in units of 8 pixels. The window starts
	 * (windowStartLeft_-5)*8 pixels into the display line.
	 */
	private int windowStartLeft_=5;
	
	/**
	 * Top start of the display window, in units of two raster lines.
	 */
	private int windowStartTop_=10;
	
	/**
	 * Normal characters are 8 bits tall. Tall characters are twice as tall.
	 */
	private boolean tallCharacters_=false;
		
	/**
	 * The bank number for the character data in the graphics data (bits 0 to 3 of the
	 * memory control register). Mapped to an address through CHARACTER_DATA_MAPPING.
	 */	
	private int characterDataBank_=0;
	
	/**
	 * The part of the video map area that the video data is stored in. Bits 0 to 4
	 * of normal VIC 20 memory.
	 */
	private int videoBank_=15;
	
	
	private final DisplayLine displayLine_;

	/*
	 * Initial setup of the lookup code. This should only be called once.
	 */
	static
	{
		// Banks 0 to 7 step 0x400 from 0x8000, i.e. 0x8000 + bank*0x400.
		CHARACTER_DATA_MAPPING[0]=0x8000;
		CHARACTER_DATA_MAPPING[1]=0x8400;
		CHARACTER_DATA_MAPPING[2]=0x8800;
		CHARACTER_DATA_MAPPING[3]=0x8C00;
		CHARACTER_DATA_MAPPING[4]=0x9000;
		CHARACTER_DATA_MAPPING[5]=0x9400;
		CHARACTER_DATA_MAPPING[6]=0x9800;
		CHARACTER_DATA_MAPPING[7]=0x9C00;
		
		// 8 to 15 is for testing only, needed because re-location of screens is not supported at the moment.
		CHARACTER_DATA_MAPPING[9]=0x0400;
		CHARACTER_DATA_MAPPING[10]=0x0800;
		CHARACTER_DATA_MAPPING[11]=0x0C00;
		CHARACTER_DATA_MAPPING[12]=0x1000;
		CHARACTER_DATA_MAPPING[13]=0x1400;
		CHARACTER_DATA_MAPPING[14]=0x1800;
		CHARACTER_DATA_MAPPING[15]=0x1C00;
	}
	
	
	/**
	 * Constructs a new Vic chip with a reference to the memory bus and the display
	 * that frames are written to.
	 * @param memoryBus Memory bus to perform data collection on.
	 * @param displayInterface Display that receives each finished frame.
	 */
	public VicICore(final Vic20MemoryBus memoryBus, final DisplayInterface displayInterface)
	{
		displayInterface_=displayInterface;
		memoryBus_=memoryBus;
		
		textLineData_=new int[MAX_NUMBER_OF_COLUMNS];
		colourLineData_=new int[MAX_NUMBER_OF_COLUMNS];
		displayLine_ = new DisplayLine(HORIZONTAL_RESOLUTION, VERTICAL_RESOLUTION);
		
		// Each register is bound to an accessor, so CPU reads and writes call this chip's getters
		// and setters at once.
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				return getScreenAndBorderColourRegister();
			}

			@Override
			public final void setByte(final int v)
			{
				setScreenAndBorderColourRegister(v);
			}
		}, SCREEN_AND_BORDER_COLOUR_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				return getAuxiallaryColourAndVolumeRegister();
			}

			@Override
			public final void setByte(final int v)
			{
				setAuxiallaryColourAndVolumeRegister(v);
			}
		}, AUX_COLOUR_AND_VOLUME_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				// Reports the raster line halved; its low bit appears as bit 7 of the row
				// register. E.g. line 311 reads 155.
				return (rasterLine_>>1)&0xFF;
			}

			// Writes are ignored; the value follows the raster line only.
			@Override
			public final void setByte(final int v)
			{
			}
		}, RASTER_COUNTER_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				return windowStartLeft_;
			}

			@Override
			public final void setByte(final int v)
			{
				// Bit 7 is dropped, so reading back returns the masked value.
				windowStartLeft_ = v&0x7F;
			}
		}, ORIGIN_X_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				 return getMemoryControl();
			}

			@Override
			public final void setByte(final int v)
			{
				setMemoryControl(v);
			}

		}, MEMORY_CONTROL_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				 return getOriginYRegister();
			}

			@Override
			public final void setByte(final int v)
			{
				setOriginYRegister(v);
			}

		}, ORIGIN_Y_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				 return getNumberOfColumnsRegister();
			}

			@Override
			public final void setByte(final int v)
			{
				setNumberOfColumnsRegister(v);
			}

		}, COLUMN_CONTROL_REGISTER);
		
		memoryBus_.setIOAddress(new AbstractBasicByteAccess()
		{
			@Override
			public final int getByte()
			{
				 return getNumberOfRowsRegister();
			}

			@Override
			public final void setByte(final int v)
			{
				setNumberOfRowsRegister(v);
			}

		}, ROW_CONTROL_REGISTER);
		
		resetVic();
	} // Constructor

	
	private final void updateDataLocationValues()
	{
		// Bits 0-3 of videoBank_ select a 512-byte step. E.g. 0x0F gives base 0x1E00; with bit 4
		// clear, text starts at 0x9E00, with it set at 0x1E00.
		final int base=(videoBank_&0x0F)<<9;
		// Handle the special case where we have non-contiguous memory available.
		textScreenStartLocation_=((videoBank_&0x10)!=0)?base:base+0x8000;
		characterDataLocation_= CHARACTER_DATA_MAPPING[characterDataBank_];		
	} // updateDataLocationValues
	
	
	private final int getMemoryControl()
	{
		// videoBank_ bits 1-4 go to register bits 4-7; bit 0 is kept in the column register. E.g.
		// videoBank_ 0x1F, bank 0 reads 0xF0.
		return ((videoBank_&0x1E)<<3)|characterDataBank_;
	}
	
	private final void setMemoryControl(final int v)
	{
		// Bit 0 belongs to the column register and is kept; register bits 4-7 become videoBank_
		// bits 1-4, e.g. v=0xF0 gives 0x1E.
		videoBank_ &= 0x01;
		videoBank_ |= (v>>3)&0x1E;
		characterDataBank_ = v&0x0F;
		
		updateDataLocationValues();
	}
	
	private final int getOriginYRegister()
	{
		 return windowStartTop_;		
	}
	
	private final void setOriginYRegister(final int v)
	{
		// Stored unmasked; doFrame compares it against the display line.
		windowStartTop_=v;		
	}
		
	private final int getNumberOfColumnsRegister()
	{
		// Bit 7 carries videoBank_ bit 0; bits 0-6 are the column count.
		return numberOfColumns_|((videoBank_&0x01)<<7);
	}
	
	private final void setNumberOfColumnsRegister(final int v)
	{
		// Both parts are written on each store, and the text address is recomputed because
		// videoBank_ may have changed.
		numberOfColumns_=v&0x7F; // TODO: What happens if this is exceded?
		videoBank_ &= 0x1E;
		videoBank_ |= (v&0x80)!=0?1:0;
		updateDataLocationValues();
	}
	
	private final int getNumberOfRowsRegister()
	{
		// Character rasters
		return ((numberOfRows_<<1)|(tallCharacters_?1:0)|((rasterLine_&1)<<7));
		// TODO: Missing raster tall/hi-res stuff.
	}
	
	
	private final void setNumberOfRowsRegister(final int v)
	{
		// Bit 0 selects tall characters and bits 1-6 the row count; bit 7 is read-only.
		numberOfRows_ = (v>>1)&0x3F;
		tallCharacters_ = (v&0x1)!=0;
	}
	
	/**
	 * Temporary array used to avoid constantly creating new ones while writing background to screen.
	 */
	private final int [] workspaceColours_ = new int [4];
	
	/**
	 * Performs the text update of the current line which involves reading the character data,
	 * looking up the colours and scanning through as necessary.
	 */
	public void doLineText()
	{
		// Redrawn from the registers on every raster line, so colour writes between lines take
		// effect on the next line.
		final DisplayLine bitOutput=displayLine_;
		
		final int [] textLineData = textLineData_;
		final int [] colourLineData = colourLineData_;
		final int characterOffset = characterDataLocation_+characterY_;
		final int [] colours=workspaceColours_;
		colours[SCREEN_COLOUR_INDEX]=backgroundColours_[SCREEN_COLOUR_INDEX];
		colours[BORDER_COLOUR_INDEX]=backgroundColours_[BORDER_COLOUR_INDEX];
		colours[AUXIALLARY_COLOUR_INDEX]=backgroundColours_[AUXIALLARY_COLOUR_INDEX];
		final int numberOfColumns=numberOfColumns_;
		
		for(int c=0;c<numberOfColumns;c++)
		{
			// Can we optimise using a valuation? not right now though.
			
			final int character = textLineData[c];			
			
			{
				// Character data base, plus 8 bytes per character, plus the pixel row within it.
				final int b = memoryBus_.getByte(character*SINGLE_CHARACTER_BYTE_SIZE+characterOffset);
				final int actualColourIndex = colourLineData[c];
				// The low 3 bits give the cell colour; bit 3 picks the mode below.
				final int actualColour = actualColourIndex&0x07;
				
				if(actualColourIndex<8)
				{
					/**
					 * Single colour mode. The 1's are the colour of the stored character, 
					 * and the 0's have the shared screen background colour. 
					 */
					bitOutput.displaySingleColourExpanded(b, actualColour, colours[SCREEN_COLOUR_INDEX]);
				}
				else
				{
					/**
					 * Four colour mode, using the shared background colours together
					 * with the colour of the stored character.
					 */
					colours[CHARACTER_COLOUR_INDEX]=actualColour;
					// Slot 2 of the shared array is overwritten per multicolour cell with that
					// cell's colour.
					bitOutput.displayFourColourAsBackgroundExpanded(b, colours);
				}
			}
		}
	}

	/**
	 * Reports a 472x284 display with 16 colours.
	 */
	public static final VDUDetails createVDUDetails()
	{
		return new VDUDetails()
		{

			@Override
			public int getPixelWidth()
			{
				return HORIZONTAL_RESOLUTION;
			}

			@Override
			public int getPixelHeight()
			{
				return VERTICAL_RESOLUTION;
			}

			@Override
			public int[] getPallete()
			{
				return BORAY_LOOKUP;
			}

			@Override
			public int getNumberOfColours()
			{
				return 16;
			}			
		};		
	}
	
	private void debugOut(final String text)
	{
		if(isDebug_)
		{
			Debug.println(text);
		}
	}

	/**
	 * This function represents the business logic that performs all the real functionality of the VIC chip
	 * except cycle control, which is performed by an external process (via the CycleUser interface).
	 */
	@Override
	public void doFrame(final CycleUser cycleUser)
	{
		// Text row counters must be reset before any raster line runs.
		newFrame();
		
		// Lines 0..19 only give the CPU its cycles; nothing is drawn.
		for(int rasterLine=INITIAL_CYCLES; rasterLine < FIRST_DISPLAY_LINE; ++rasterLine)
		{
			rasterLine_=rasterLine;
			cycleUser.cyclesAvailable(CYCLES_PER_SCAN_LINE);
		}
		
		
		for(int rasterLine=FIRST_DISPLAY_LINE; rasterLine < LAST_DISPLAY_LINE; ++rasterLine)
		{
			rasterLine_=rasterLine;
			// Runs 0..283, the row index into the 284-line display buffer.
			final int displayLine=rasterLine_-FIRST_DISPLAY_LINE;

			/*
			 * Prepare for text line.
			 */
			displayLine_.newLine(displayLine);
			
			cycleUser.cyclesAvailable(0); // Signals the start of a new line to be drawn (which happens once characters have been loaded).
			{
				// Text is drawn only while the row counter lies in 0..numberOfRows_-1; all other
				// lines are border colour.
				if((currentTextLine_>=0)&&(currentTextLine_<numberOfRows_))
				{
//TODO: Handle all this sensibly.
					final int numberOfColumns=numberOfColumns_;
					// Text and colour data are re-read on every raster line, so each row is
					// fetched 8 times.
					readLineData(numberOfColumns);
					doBetweenVerticalBorders();
					characterY_++;
					// After 8 raster lines, move to the next row; e.g. with 22 columns row 3
					// starts at offset 66.
					if(characterY_==CHARACTER_HEIGHT)
					{
						characterY_=0;
						currentTextLine_++;
						textColourLineOffset_+=numberOfColumns;
					}
				}
				else
				{
					// If we hit the start of the text line, start displaying!
					if((currentTextLine_<0) && (displayLine>=((windowStartTop_<<1)-FIRST_DISPLAY_LINE)))
					{
						// Reached once displayLine >= windowStartTop_*2-20; the default 10 gives
						// 0, so text starts at once. This line is still border; text starts on
						// the next one.
						currentTextLine_=0;
						characterY_=0;
					}
					displayLine_.doSingleColourLine(borderColour_);
				}
			}
			cycleUser.cyclesAvailable(CYCLES_PER_SCAN_LINE); //There's about this much to do on this line  
		}
		
		// Lines 304..311 only give the CPU its cycles.
		for(int rasterLine=LAST_DISPLAY_LINE; rasterLine < DISPLAY_END; ++rasterLine)
		{
			rasterLine_=rasterLine;
			cycleUser.cyclesAvailable(CYCLES_PER_SCAN_LINE);
		}
				
		{
			// Only the display update is timed; each frame over 10 ms prints a warning.
			final long startTime=System.currentTimeMillis();
			
			displayInterface_.updateDisplay(displayLine_.getDisplayData(), HORIZONTAL_RESOLUTION, VERTICAL_RESOLUTION);			
			int timeTaken=(int)(System.currentTimeMillis()-startTime);
			
			if(timeTaken>10) // Takes too long!
			{
				Debug.println("Screen time high!");
			}
		}	
	} // doFrame
	
	public void resetVic()
	{
		// Set the colour registers to 0 by default. The BIOS will probably set them to what we expect
		// when we turn the machine on.
		setScreenAndBorderColourRegister(0);
		setAuxiallaryColourAndVolumeRegister(0);
		updateDataLocationValues();		
		newFrame();
	} // resetVic
	
	/**
	 * Signals that a new frame should begin. This performs some initialisation and 
	 * resets the display.
	 */
	public void newFrame()
	{
		// Reset the raster line. This is now the start of a new frame.
		rasterLine_=0;
			
		// -1 means no text row has started yet in this frame.
		currentTextLine_=-1;
		characterY_=0;
		textColourLineOffset_=0;
	} // newFrame
	
	/**
	 * This fills in the area between the left boarder and right border. 
	 */
	private final void doBetweenVerticalBorders()
	{
		final int borderColour=borderColour_;
		
		// The *8 is because each value represents 8 pixels.
		final int windowStartPixel=Math.max((windowStartLeft_-5)*8, 0);
		// Must be set before doLineText so that characters are drawn from this pixel.
		displayLine_.setCurrentBackgroundOutputPixelInDisplayData(windowStartPixel);
		
		doLineText();
 		
		final int leftBorderEnd=windowStartPixel;
		// 16 pixels per column; e.g. 22 columns from pixel 0 end at 352.
		final int rightBorderStart=windowStartPixel+(numberOfColumns_<<4);
		
		displayLine_.addBorder(borderColour, leftBorderEnd, rightBorderStart);
	}

	/**
	 * Reads a line of text data from our memory into our core buffers, applying any relevant transformations on the data
	 * as required (although not much happens here).
	 * @param numberOfColumns Number of columns that we wish to read in.
	 */
	private final void readLineData(final int numberOfColumns)
	{
		final int textLocation=textScreenStartLocation_ + textColourLineOffset_;
		// Colour data is indexed from 0 by row offset; the bus picks the colour RAM half from bit 7
		// of the column register.
		final int colourLocation=textColourLineOffset_;
		
		for(int i=0;i<numberOfColumns;i++)
		{
			textLineData_[i]=memoryBus_.getByte(textLocation+i);
			colourLineData_[i]=memoryBus_.getColourNibble(colourLocation+i);
		}		
	}
	
	/**
	 * Sets the screen and border colour data into the VIC 
	 * screen and border colour register.
	 * @param v Raw data to write into the screen and border colour register.
	 */
	public final void setScreenAndBorderColourRegister(final int v)
	{
		// High nibble is the screen colour, low 3 bits the border; bit 3 is lost, so writing 0x1B
		// reads back 0x13.
		backgroundColours_[SCREEN_COLOUR_INDEX]=(v>>4);
		borderColour_ = v & 7;
		// Also kept in the shared colour table that doLineText copies from.
		backgroundColours_[BORDER_COLOUR_INDEX]=borderColour_;
	}
	
	/**
	 * Gets the raw screen and border colour register data.
	 * @return The screen and border colour register value.
	 */
	public final int getScreenAndBorderColourRegister()
	{
		return (backgroundColours_[SCREEN_COLOUR_INDEX]<<4)|borderColour_;
	}
	
	/**
	 * Sets the auxiallary colour and volume data into the VIC 
	 * auxiallary colour register.
	 * @param v Raw data to write into the auxiallary colour register.
	 */
	public final void setAuxiallaryColourAndVolumeRegister(final int v)
	{
		// Only the colour nibble is kept; the low nibble is dropped, so writing 0x5A reads back
		// 0x50.
		backgroundColours_[AUXIALLARY_COLOUR_INDEX]=(v>>4);
		// TODO : Volume.
	}
	
	/**
	 * Gets the raw auxiallary colour and volume register.
	 * @return The auxiallary colour and volume register value.
	 */
	public final int getAuxiallaryColourAndVolumeRegister()
	{
		return backgroundColours_[AUXIALLARY_COLOUR_INDEX]<<4;
		// TODO : Volume.
	}
}
