package emu.c64;

import emu.cpu.CPURunner;
import emu.cpu.CycleUser;
import emu.display.GraphicsChip;
import emu.display.VDUDetails;
import emu.graphics.DisplayInterface;
import emu.graphics.DisplayLine;
import emu.memory.AbstractBasicByteAccess;
import emu.memory.ByteAccess;

import org.ffd2.solar.general.Debug;

public class VicIICore implements GraphicsChip {
	/**
	 * Each drawn line gives the CPU INITIAL_CYCLES before drawing, then the line's cycles minus
	 * both constants, then FINAL_CYCLES after drawing. With 68 cycles per line that is 0, 34 and
	 * 34.
	 */
	private final static int INITIAL_CYCLES = 0;
	private final static int FINAL_CYCLES = 34;
	private final static int BACKGROUND_BOUNDARY_COLOUR_INDEX = 2;
	private final static int EXTENDED_COLOUR_CONTROL_BIT_MASK = 64;
	private final static int BITMAP_CONTROL_BIT_MASK = 32;
	private final static int EXPANDED_HORIZONTAL_BORDER_CONTROL_BIT_MASK = 8;
	/**
	 * Bit 3 of both control registers. When it is set, the 25-row, 40-column window is used,
	 * stored as normalVerticalBorder_ and normalHorizontalBorder_.
	 */
	private final static int EXPANDED_VERTICAL_BORDER_CONTROL_BIT_MASK = 8;
	private final static int MULTI_COLOUR_CONTROL_BIT_MASK = 16;
	private final static int DISPLAY_ENABLE_CONTROL_BIT_MASK = 16;
	private final static int RASTER_LINE_INTERRUPT_BIT_MASK = 1 << 0;
	private final static int SPRITE_TO_DATA_INTERRUPT_BIT_MASK = 1 << 1;
	private final static int SPRITE_TO_SPRITE_INTERRUPT_BIT_MASK = 1 << 2;
	private final static int LIGHT_PEN_INTERRUPT_BIT_MASK = 1 << 3;
	private final static int ANY_IRQ_BIT_MASK = 1 << 7;
	public final static int DISPLAY_END = 312;
	private final static int FIRST_DISPLAY_LINE = 20;
	private final static int LAST_DISPLAY_LINE = 304;
	public final static int HORIZONTAL_RESOLUTION = 403;
	public final static int VERTICAL_RESOLUTION = 284;
	private final static int VERTICAL_BORDER_OFF_NORMAL_TEST = 51;
	private final static int VERTICAL_BORDER_OFF_EXPANDED_TEST = 55;
	private final static int VERTICAL_BORDER_ON_EXPANDED_TEST = 247;
	private final static int VERTICAL_BORDER_ON_NORMAL_TEST = 251;
	private final static int VERTICAL_BLANK_END = 0;
	private final static int VERTICAL_BLANK_START = 284;
	private final static int MAIN_DISPLAY_WIDTH = 320;
	private final static int MAIN_DISPLAY_EXPANDED_BORDERS_WIDTH = 304;
	/**
	 * Graphics start at pixel 40 of the 403-pixel line. The normal border covers pixels before 40
	 * and from 360 on; the reduced border covers pixels before 48 and from 352 on.
	 */
	private final static int GRAPHICS_INITIAL_X = 40;
	private final static int HORIZONTAL_BORDER_NORMAL_END = GRAPHICS_INITIAL_X;
	private final static int HORIZONTAL_BORDER_NORMAL_START = GRAPHICS_INITIAL_X
			+ MAIN_DISPLAY_WIDTH;
	private final static int HORIZONTAL_BORDER_EXPANDED_END = 48;
	private final static int HORIZONTAL_BORDER_EXPANDED_START = HORIZONTAL_BORDER_EXPANDED_END
			+ MAIN_DISPLAY_EXPANDED_BORDERS_WIDTH;

	// text mode constants
	private final static int NUMBER_OF_COLUMNS = 40;
	private final static int NUMBER_OF_ROWS = 25;
	private final static int CHARACTER_HEIGHT = 8;
	private final static int CHARACTER_WIDTH = 8;
	private final static int SINGLE_CHARACTER_BYTE_SIZE = 8;
	public static final int CYCLES_PER_SCAN_LINE = 68;
	/**
	 * Equal to CYCLES_PER_SCAN_LINE, so a bad line hands the CPU as many cycles as any other line.
	 */
	private final static int FREE_CYCLES_PER_BAD_SCAN_LINE = CYCLES_PER_SCAN_LINE;
	/**
	 * One nibble per text cell, 40 × 25 = 1000, mapped at IO offsets 2048 to 3047.
	 */
	private final static int COLOUR_RAM_SIZE = 40 * NUMBER_OF_ROWS;
	private final static int COLOUR_RAM_IO_START = 2048;

	// corrected palette
	private final static int CORRECTED_LOOKUP[] = new int[] { 0, 16777215,
			6829867, 7382194, 7290246, 5803331, 3483769, 12109679, 7294757,
			4405504, 10119001, 4473924, 7105644, 10146436, 7102133, 9803157 };

	// alternative palette
	@SuppressWarnings("unused")
	private final static int GO_DOT_LOOKUP[] = new int[] { 0, 16777215,
			8912896, 11206638, 13386956, 52309, 170, 15658615, 14518357,
			6702080, 16742263, 3355443, 7829367, 11206502, 35071, 12303291 };

	/**
	 * createVDUDetails returns CORRECTED_LOOKUP itself, so it and this field refer to the same
	 * array.
	 */
	public final static int USED_PALETTE[] = CORRECTED_LOOKUP;

	// colour data
	private final static int NUMBER_OF_BACKGROUND_COLOURS = 4;
	/**
	 * Four-bit palette indices. Entry 0 is the common background; entries 1 to 3 are also read by
	 * the multicolour text and extended colour renderers.
	 */
	private int backgroundColours_[] = new int[NUMBER_OF_BACKGROUND_COLOURS];
	private int borderColour_ = 0;

	// vertical border state
	private boolean displayBorder_ = true;

	// screen IO
	private final int textLineData_[];
	/**
	 * One row of 40 screen codes and 40 colour nibbles, filled by doBadLine and reused by the
	 * renderer on each following line of that character row.
	 */
	private final int colourLineData_[];
	private final C64MemoryBus memoryBus_;
	/**
	 * Indexed by absolute address, so every lookup adds vicOffset_ or a location already derived
	 * from it.
	 */
	private final ByteAccess[] allMemory_;
	private final DisplayInterface displayInterface_;
	private final int[] colourRamNibbles_ = new int[COLOUR_RAM_SIZE];
	private final VicSprite[] sprites_;
	private final CPURunner cpuRunner_;
	
	// General vic setup
	private int vicOffset_;
	private int textColourLineOffset_;
	/**
	 * Pixel row inside the current character row, 0 to 7. It is reset by doBadLine and advanced in
	 * displayLine.
	 */
	private int characterY_;
	/**
	 * Low three bits of control register one. A line in the bad-line window whose raster number
	 * has these low bits loads a new text row.
	 */
	private int badLineYMatch_ = 0;
	private boolean normalVerticalBorder_ = false;
	private boolean normalHorizontalBorder_ = false;
	private int textScreenStartLocation_ = 0x0400;
	/**
	 * Sprite pointers are the last 8 bytes of the 1 KB screen: 0x400 + 0x400 - 8 = 0x7F8.
	 */
	private int spritePointersStartLocation_ = textScreenStartLocation_ + 0x400
			- 8;
	private int characterDataLocation_ = 0x1000;
	private int bitmapDataLocation_ = 0x0000;

	// interrupt control
	private int rasterIRQLine_ = 0;
	private boolean rasterIRQEnabled_ = false;
	private boolean spriteToDataIRQEnabled_ = false;
	private boolean spriteToSpriteIRQEnabled_ = false;
	private boolean lightPenIRQEnabled_ = false;
	/**
	 * Source latches are set whenever the source fires, enabled or not. anyIRQLatched_ is set only
	 * by checkFireIRQ, when the firing source is enabled.
	 */
	private boolean rasterLatched_ = false;
	private boolean spriteToDataLatched_ = false;
	private boolean spriteToSpriteLatched_ = false;
	private boolean lightPenLatched_ = false;
	private boolean anyIRQLatched_ = false;

	private static final int IRQ_STATUS_REGISTER = 0x19;
	private static final int IRQ_ENABLE_REGISTER = 0x1A;
	private static final int VIC_CONTROL_REGISTER_ONE = 0x11;
	private static final int VIC_CONTROL_REGISTER_TWO = 0x16;
	private static final int SPRITE_MULTI_COLOUR_REGISTER_ZERO = 0x25;
	private static final int SPRITE_MULTI_COLOUR_REGISTER_ONE = 0x26;
	private static final int SPRITE_MULTI_COLOUR_ENABLE_REGISTER = 0x1C;
	private static final int SPRITE_BACKGROUND_PRIORITY_REGISTER = 0x1B;
	private static final int SPRITE_BACKGROUND_COLLISION_REGISTER = 0x1F;
	private static final int SPRITE_TO_SPRITE_COLLISION_REGISTER = 0x1E;

	private int spriteMultiColourZeroIndex_ = 0;
	private int spriteMultiColourOneIndex_ = 0;

	/**
	 * Used by updateLineRenderer when no renderer accepts the current mode bits.
	 */
	private static final LineRenderer DEFAULT_LINE_RENDERER;

	private static final LineRenderer[] ALL_RENDERERS;

	static {
		DEFAULT_LINE_RENDERER = new HiresTextLineRenderer();
		// Order matters: updateLineRenderer scans this array from the end, so ErrorLineRenderer is
		// tested first. These instances are static, so all cores share them and their workspaces.
		ALL_RENDERERS = new LineRenderer[] { new HiresTextLineRenderer(),
				new ExtendedColourTextLineRenderer(),
				new MultiColourTextLineRenderer(),
				new HiresBitmapLineRenderer(),
				new MultiColourBitmapLineRenderer(), new ErrorLineRenderer() };
	}

	/**
	 * Creates the VIC-II and maps its registers and colour RAM into the IO area
	 */
	public VicIICore(CPURunner cpuRunner, C64MemoryBus memoryBus,
			DisplayInterface displayInterface) {
		displayInterface_ = displayInterface;
		memoryBus_ = memoryBus;
		cpuRunner_ = cpuRunner;
		allMemory_ = memoryBus.getVicIIBankMemory();
		textLineData_ = new int[NUMBER_OF_COLUMNS];
		colourLineData_ = new int[NUMBER_OF_COLUMNS];
		// Sized for the full 403 × 284 frame. Each drawn line selects its row with newLine, and
		// doFrame hands the whole buffer to the display.
		displayLine_ = new DisplayLine(HORIZONTAL_RESOLUTION, VERTICAL_RESOLUTION);
		sprites_ = new VicSprite[] { new VicSprite(0), new VicSprite(1),
				new VicSprite(2), new VicSprite(3), new VicSprite(4),
				new VicSprite(5), new VicSprite(6), new VicSprite(7) };
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getBorderColour();
			}

			public void setByte(int value) {
				setBorderColour(value);
			}
		}, 0x20);
		// Maps background registers 0x21 to 0x24; register is copied into a final local so each
		// accessor captures its own index.
		for (int i = 0; i < NUMBER_OF_BACKGROUND_COLOURS; i++) {
			final int register = i;
			memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
				public int getByte() {
					return getBackgroundColour(register);
				}

				public void setByte(int value) {
					setBackgroundColour(register, value);
				}
			}, 0x21 + register);
		}
		// Reads return the low byte of the raster line being drawn, while writes set the low byte
		// of the IRQ compare line, so the two can differ.
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return rasterLine_ & 255;
			}

			public void setByte(int value) {
				setIRQRasterLineLow(value);
			}
		}, 0x12);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getVicMemoryControlReg();
			}

			public void setByte(int value) {
				setVicMemoryControlReg(value);
			}
		}, 0x18);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getIRQStatusReg();
			}

			public void setByte(int value) {
				setIRQStatusReg(value);
			}
		}, IRQ_STATUS_REGISTER);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getIRQEnabledReg();
			}

			public void setByte(int value) {
				setIRQEnabledReg(value);
			}
		}, IRQ_ENABLE_REGISTER);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getVicControlRegOne();
			}

			public void setByte(int value) {
				setVicControlRegOne(value);
			}
		}, VIC_CONTROL_REGISTER_ONE);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getVicControlRegTwo();
			}

			public void setByte(int value) {
				setVicControlRegTwo(value);
			}
		}, VIC_CONTROL_REGISTER_TWO);
		// Sprite and colour RAM registers are mapped next. resetVic runs last to set bank 0, zero
		// colours and a fresh frame.
		setupSpriteBasics();
		setupColourRam(memoryBus_, colourRamNibbles_);
		resetVic();
	}

	/**
	 * Static, so display setup can query size and palette without building a core; the palette
	 * holds 16 entries.
	 */
	public static final VDUDetails createVDUDetails() {
		return new VDUDetails() {
			public int getPixelWidth() {
				return HORIZONTAL_RESOLUTION;
			}

			public int getPixelHeight() {
				return VERTICAL_RESOLUTION;
			}

			public int[] getPallete() {
				return CORRECTED_LOOKUP;
			}

			public int getNumberOfColours() {
				return 16;
			}
		};
	}

	private static final class HiresTextLineRenderer implements LineRenderer {
		public void displayLine(VicIICore core, DisplayLine bitOutput,
				int[] textLineData, int[] colourLineData) {
			final ByteAccess[] localAllMemory = core.allMemory_;
			// Glyph row address is character base + row; a glyph's 8 bytes follow at 8 × code.
			// Example: base 0x1000, row 3, code 1 gives 0x1000 + 8 + 3 = 0x100B.
			int characterOffset = core.characterDataLocation_ + core.characterY_;
			final int backgroundZeroColour = core.backgroundColours_[0];

			for (int c = 0; c < NUMBER_OF_COLUMNS; c++) {
				final int character = textLineData[c];
				final int colour = colourLineData[c];
				final int b = localAllMemory[8 * character + characterOffset].getByte();
				bitOutput.displaySingleColourAsBackground(b, colour, backgroundZeroColour);

			}
		}

		/**
		 * Accepts only when all three mode bits are clear.
		 */
		public boolean isMatching(boolean extended, boolean multiColour,
				boolean bitmap) {
			if (extended || multiColour || bitmap)
				return false;
			return true;
		}
	}

	private static final class MultiColourTextLineRenderer implements
			LineRenderer {
		/**
		 * Four slots: background colours 0 to 2 plus the cell's own colour in slot 3. The array is
		 * rewritten on every call and reused.
		 */
		private final int[] workspaceColours_ = new int[BACKGROUND_BOUNDARY_COLOUR_INDEX + 2];

		public void displayLine(VicIICore core,
				DisplayLine bitOutput, int[] textLineData, int[] colourLineData) {
			final ByteAccess[] localAllMemory = core.allMemory_;
			int characterOffset = core.characterDataLocation_ + core.characterY_;
			int[] colours = workspaceColours_;
			colours[0] = core.backgroundColours_[0];
			colours[1] = core.backgroundColours_[1];
			colours[2] = core.backgroundColours_[2];

			for (int c = 0; c < NUMBER_OF_COLUMNS; c++) {
				final int character = textLineData[c];
				final int b = localAllMemory[8 * character + characterOffset].getByte();
				final int actualColourIndex = colourLineData[c];
				final int actualColour = actualColourIndex & 7;
				// Bit 3 of the colour nibble picks the mode per cell. Nibble 5 draws hires in
				// colour 5; nibble 13 draws four-colour with 13 & 7 = 5 in slot 3.
				if (actualColourIndex < 8)
					bitOutput.displaySingleColourAsBackground(b, actualColour, colours[0]);
				else {
					colours[3] = actualColour;
					bitOutput.displayFourColourAsBackground(b, colours, 2);
				}
			}

		}

		public boolean isMatching(boolean extended, boolean multiColour,
				boolean bitmap) {
			// The extended bit is not checked, but the extended-plus-multicolour case is already
			// taken by ErrorLineRenderer, which is tested first.
			if (multiColour && !bitmap)
				return true;
			return false;
		}
	}

	private static final class MultiColourBitmapLineRenderer implements
			LineRenderer {
		private final int[] workspaceColours_ = new int[BACKGROUND_BOUNDARY_COLOUR_INDEX + 2];

		public void displayLine(VicIICore core,
				DisplayLine bitOutput, int[] textLineData, int[] colourLineData) {
			final ByteAccess[] localAllMemory = core.allMemory_;
			int currentBitmapDataLocation = core.bitmapDataLocation_
					+ core.characterY_ + MAIN_DISPLAY_WIDTH
					* core.currentTextLine_;
			int[] colours = workspaceColours_;
			colours[0] = core.backgroundColours_[0];

			for (int c = 0; c < NUMBER_OF_COLUMNS; c++) {
				final int character = textLineData[c];
				final int b = localAllMemory[currentBitmapDataLocation].getByte();
				currentBitmapDataLocation += 8;
				// Screen code high nibble, screen code low nibble and the colour RAM nibble fill
				// slots 1 to 3; slot 0 stays background colour 0.
				colours[1] = (character >> 4) & 15;
				colours[2] = character & 15;
				colours[3] = colourLineData[c];
				bitOutput.displayFourColourAsBackground(b, colours, 2);
			}
		}

		public boolean isMatching(boolean extended, boolean multiColour,
				boolean bitmap) {
			if (!extended && multiColour && bitmap)
				return true;
			return false;
		}
	}
	
	private static final class ErrorLineRenderer implements
	LineRenderer {

		public boolean isMatching(boolean extended, boolean multiColour,
				boolean bitmap) {
			// Takes every mode with both the extended and multicolour bits set, whatever the
			// bitmap bit.
			if (extended && multiColour)
				return true;
			
			return false;
		}

		public void displayLine(VicIICore core,
				DisplayLine bitOutput, int[] textLineData, int[] colourLineData) {
			// Draws pattern 0xff with colour and background both 0, repeated over all 40 columns,
			// instead of reading memory.
			bitOutput.displaySingleColourAsRepeatedBackground(0xff, 0, 0, NUMBER_OF_COLUMNS);
			
		}
		
	}

	private static final class ExtendedColourTextLineRenderer implements
			LineRenderer {
		public void displayLine(VicIICore core,
				DisplayLine bitOutput, int[] textLineData, int[] colourLineData) {
			final ByteAccess[] localAllMemory = core.allMemory_;
			int characterOffset = core.characterDataLocation_ + core.characterY_;
			final int[] backgroundColours = core.backgroundColours_;
			for (int c = 0; c < NUMBER_OF_COLUMNS; c++) {
				int character = textLineData[c];
				// The top two bits of the screen code pick a background register and the low six
				// bits pick the glyph. Example: code 0xC1 uses background 3 and glyph 1.
				final int backgroundColour = backgroundColours[character >> 6];
				character = (character & 63);
				final int colour = colourLineData[c];
				final int b = localAllMemory[8 * character + characterOffset].getByte();
				bitOutput.displaySingleColourAsBackground(b, colour, backgroundColour);
			}

		}

		public boolean isMatching(boolean extended, boolean multiColour,
				boolean bitmap) {
			if (extended && !multiColour && !bitmap)
				return true;
			return false;
		}
	}

	private static final class HiresBitmapLineRenderer implements LineRenderer {
		public void displayLine(VicIICore core,
				DisplayLine bitOutput, int[] textLineData, int[] colourLineData) {
			final ByteAccess[] localAllMemory = core.allMemory_;
			// Same addressing as the multicolour bitmap: 320 bytes per text row and 8 bytes per
			// cell.
			int currentBitmapDataLocation = core.bitmapDataLocation_
					+ core.characterY_ + MAIN_DISPLAY_WIDTH
					* core.currentTextLine_;
			for (int c = 0; c < NUMBER_OF_COLUMNS; c++) {
				final int character = textLineData[c];
				// Each screen byte gives the foreground in its high nibble and the background in
				// its low nibble. Example: 0x1E draws colour 1 on colour 14.
				final int backgroundColour = character & 15;
				final int colour = (character >> 4) & 15;
				final int b = localAllMemory[currentBitmapDataLocation].getByte();
				currentBitmapDataLocation += 8;
				bitOutput.displaySingleColourAsBackground(b, colour, backgroundColour);
			}

		}

		public boolean isMatching(boolean extended, boolean multiColour,
				boolean bitmap) {
			if (!extended && !multiColour && bitmap)
				return true;
			return false;
		}
	}

	/**
	 * Renderers are stateless apart from workspaces and read the core's fields directly.
	 * isMatching decides which one updateLineRenderer picks.
	 */
	private interface LineRenderer {
		void displayLine(VicIICore core,
				DisplayLine bitOutput, int[] textLineData, int[] colourLineData);

		boolean isMatching(boolean extended, boolean multiColour, boolean bitmap);
	}

	/**
	 * Called after every write to either control register. Extended and bitmap set with
	 * multicolour clear matches no renderer, so it falls through to the debug message and the
	 * hires text default.
	 */
	private final void updateLineRenderer() {
		for (int i = ALL_RENDERERS.length - 1; i >= 0; i--) {
			if (ALL_RENDERERS[i].isMatching(extended_, multiColour_, bitmap_)) {
				currentLineRenderer_ = ALL_RENDERERS[i];
				return;
			}
		}
		debugOut("Unknown screen mode:" + extended_ + "  " + multiColour_
				+ "  " + bitmap_);
		currentLineRenderer_ = DEFAULT_LINE_RENDERER;
	}

	public void setVicBank(int bankIndex) {
		if (bankNumber_ != bankIndex) {
			bankNumber_ = bankIndex;
			// Bank index is inverted into a 16 KB offset. Index 3 gives 0, index 0 gives 3 << 14 =
			// 0xC000. Nothing changes when the bank is unchanged.
			vicOffset_ = (3 - bankIndex) << 14;
			updateDataLocationValues();
			debugOut("new bank:" + bankIndex);
			debugOut("Vic offset:" + vicOffset_);
		}
	}

	private boolean isDebug_ = false;

	private void debugOut(String text) {
		if (isDebug_) {
			Debug.println(text);
		}
	}

	private final void setIRQRasterLineLow(int lowByte) {
		// Parsed as (rasterIRQLine_ & 256) | lowByte. Bit 8 is kept and the low eight bits are
		// replaced, so lowByte must be 0 to 255.
		rasterIRQLine_ = rasterIRQLine_ & 256 | lowByte;
	}

	private LineRenderer currentLineRenderer_ = new HiresTextLineRenderer();
	private int currentTextLine_;
	private boolean badLineLoaded_ = false;

	private boolean extended_ = false;

	private final int getVicControlRegOne() {
		// Bit 7 reports bit 8 of the current raster line: raster 300 has bit 8 set, and 256 >> 1 =
		// 128. Bits 0 to 2 return the stored vertical scroll.
		int x = ((rasterLine_ & 256) >> 1) + badLineYMatch_
				+ (displayEnable_ ? 16 : 0) + (normalVerticalBorder_ ? 8 : 0)
				+ (bitmap_ ? BITMAP_CONTROL_BIT_MASK : 0)
				+ (extended_ ? EXTENDED_COLOUR_CONTROL_BIT_MASK : 0);
		return x;
	}

	private boolean multiColour_ = false;
	private boolean bitmap_ = false;
	private int xDelay_ = 0;

	private final int getVicControlRegTwo() {
		// Bit 4 is multicolour, bit 3 the 40-column window and bits 0 to 2 the horizontal scroll.
		int x = (multiColour_ ? MULTI_COLOUR_CONTROL_BIT_MASK : 0)
				+ (normalHorizontalBorder_ ? EXPANDED_HORIZONTAL_BORDER_CONTROL_BIT_MASK
						: 0) + xDelay_;
		return x;
	}

	private final void setVicControlRegOne(int value) {
		displayEnable_ = (value & DISPLAY_ENABLE_CONTROL_BIT_MASK) != 0;
		// Bit 7 of the value becomes bit 8 of the compare line: (0x80 & 128) << 1 = 256, while the
		// stored low byte is kept.
		rasterIRQLine_ = (rasterIRQLine_ & 255) + ((value & 128) << 1);
		badLineYMatch_ = value & 7;
		extended_ = (value & EXTENDED_COLOUR_CONTROL_BIT_MASK) != 0;
		normalVerticalBorder_ = (value & EXPANDED_VERTICAL_BORDER_CONTROL_BIT_MASK) != 0;
		bitmap_ = (value & BITMAP_CONTROL_BIT_MASK) != 0;
		updateLineRenderer();
	}

	private final void setVicControlRegTwo(int value) {
		// xDelay_ shifts where drawing starts in doBetweenVerticalBorders.
		multiColour_ = (value & MULTI_COLOUR_CONTROL_BIT_MASK) != 0;
		normalHorizontalBorder_ = (value & EXPANDED_HORIZONTAL_BORDER_CONTROL_BIT_MASK) != 0;
		xDelay_ = value & 7;
		updateLineRenderer();
	}

	private final int getIRQStatusReg() {
		// Builds the status byte from latches in bits 0 to 3 and the summary latch in bit 7.
		int x = (rasterLatched_ ? RASTER_LINE_INTERRUPT_BIT_MASK : 0)
				+ (spriteToDataLatched_ ? SPRITE_TO_DATA_INTERRUPT_BIT_MASK : 0)
				+ (spriteToSpriteLatched_ ? SPRITE_TO_SPRITE_INTERRUPT_BIT_MASK
						: 0)
				+ (lightPenLatched_ ? LIGHT_PEN_INTERRUPT_BIT_MASK : 0)
				+ (anyIRQLatched_ ? ANY_IRQ_BIT_MASK : 0);
		return x;
	}

	/**
	 * Writing 1 to a bit clears that latch, and writing 0 leaves it unchanged. Bit 7 is cleared
	 * when it is written as 1, or when no enabled source is left latched.
	 */
	public final void setIRQStatusReg(int value) {
		if ((value & ANY_IRQ_BIT_MASK) != 0)
			anyIRQLatched_ = false;

		if ((value & RASTER_LINE_INTERRUPT_BIT_MASK) != 0)
			rasterLatched_ = false;

		if ((value & SPRITE_TO_DATA_INTERRUPT_BIT_MASK) != 0)
			spriteToDataLatched_ = false;

		if ((value & SPRITE_TO_SPRITE_INTERRUPT_BIT_MASK) != 0)
			spriteToSpriteLatched_ = false;

		if ((value & LIGHT_PEN_INTERRUPT_BIT_MASK) != 0)
			lightPenLatched_ = false;

		// The enable mask has no bit 7, so this AND tests only the four source bits that are both
		// latched and enabled.
		if ((getIRQStatusReg() & getIRQEnabledReg()) == 0)
			anyIRQLatched_ = false;
	}

	private final int getIRQEnabledReg() {
		int x = (rasterIRQEnabled_ ? RASTER_LINE_INTERRUPT_BIT_MASK : 0)
				| (spriteToDataIRQEnabled_ ? SPRITE_TO_DATA_INTERRUPT_BIT_MASK
						: 0)
				| (spriteToSpriteIRQEnabled_ ? SPRITE_TO_SPRITE_INTERRUPT_BIT_MASK
						: 0)
				| (lightPenIRQEnabled_ ? LIGHT_PEN_INTERRUPT_BIT_MASK : 0);
		return x;
	}

	/**
	 * Replaces all four enable flags at once. Clearing enables can drop bit 7, but enabling a
	 * source that is already latched neither sets bit 7 nor polls the CPU, which only checkFireIRQ
	 * does.
	 */
	public final void setIRQEnabledReg(int value) {
		rasterIRQEnabled_ = (value & RASTER_LINE_INTERRUPT_BIT_MASK) != 0;
		spriteToDataIRQEnabled_ = (value & SPRITE_TO_DATA_INTERRUPT_BIT_MASK) != 0;
		spriteToSpriteIRQEnabled_ = (value & SPRITE_TO_SPRITE_INTERRUPT_BIT_MASK) != 0;
		lightPenIRQEnabled_ = (value & LIGHT_PEN_INTERRUPT_BIT_MASK) != 0;
		if ((getIRQStatusReg() & getIRQEnabledReg()) == 0)
			anyIRQLatched_ = false;
		debugOut("IRQ enable:" + value);
	}

	/**
	 * Starts at 3 so the setVicBank(0) call in the first resetVic sees a change and sets
	 * vicOffset_.
	 */
	private int bankNumber_ = 3;
	private int videoBank_;
	private int characterDataBank_;

	private final int getVicMemoryControlReg() {
		// Screen base nibble in bits 4 to 7 and character base bits in bits 1 to 3, as stored by
		// setVicMemoryControlReg.
		return (videoBank_ << 4) | characterDataBank_;
	}

	private final void updateDataLocationValues() {
		// Each unit of the screen or character nibble is 1 KB. Bitmap data uses only bit 3, so it
		// starts at offset 0 or 0x2000. Example: value 0x15 with offset 0 gives screen 0x400 and
		// characters 0x1000.
		textScreenStartLocation_ = vicOffset_ + (videoBank_ << 10);
		spritePointersStartLocation_ = textScreenStartLocation_ + 0x400 - 8;

		characterDataLocation_ = vicOffset_ + (characterDataBank_ << 10);
		bitmapDataLocation_ = vicOffset_ + ((characterDataBank_ & 8) << 10);
	}

	private final void setVicMemoryControlReg(int value) {
		// Assumes an 8-bit value, so videoBank_ is 0 to 15; bit 0 of the value is discarded by the
		// & 14.
		videoBank_ = value >> 4;
		characterDataBank_ = value & 14;
		updateDataLocationValues();
	}

	/**
	 * Each sprite keeps its own copy of the two shared multicolour indices, so every write to 0x25
	 * or 0x26 pushes the new pair to all eight.
	 */
	private final void updateSpriteMultiColourCopies() {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setMultiColours(spriteMultiColourZeroIndex_,
					spriteMultiColourOneIndex_);
		}
	}

	private final int getSpriteMultiColourZero() {
		return spriteMultiColourZeroIndex_;
	}

	private final int getSpriteMultiColourOne() {
		return spriteMultiColourOneIndex_;
	}

	private final void setSpriteMultiColourZero(int index) {
		spriteMultiColourZeroIndex_ = index & 15;
		updateSpriteMultiColourCopies();
	}

	private final void setSpriteMultiColourOne(int index) {
		spriteMultiColourOneIndex_ = index & 15;
		updateSpriteMultiColourCopies();
	}

	private final void setupSpriteBasics() {
		int positionIndex = 0;
		// Colour registers start at 39 (0x27), one per sprite, while positions take X and Y pairs
		// at 0 to 15.
		int colourIndex = 39;
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteMultiColourZero();
			}

			public void setByte(int value) {
				setSpriteMultiColourZero(value);

			}
		}, SPRITE_MULTI_COLOUR_REGISTER_ZERO);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteMultiColourOne();
			}

			public void setByte(int value) {
				setSpriteMultiColourOne(value);

			}
		}, SPRITE_MULTI_COLOUR_REGISTER_ONE);

		// For sprite i, X low is at 2i, Y at 2i + 1 and colour at 39 + i; s is captured so each
		// accessor targets its own sprite.
		for (int i = 0; i < sprites_.length; i++) {
			final VicSprite s = sprites_[i];
			memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
				public int getByte() {
					return s.getXPositionLow();
				}

				public void setByte(int value) {
					s.setXPositionLow(value);
				}
			}, positionIndex++);
			memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
				public int getByte() {
					return s.getYPosition();
				}

				public void setByte(int value) {
					s.setYPosition(value);
				}
			}, positionIndex++);
			memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
				public int getByte() {
					return s.getPrimaryColourIndex();
				}

				public void setByte(int value) {
					s.setPrimaryColour(value & 15);
				}
			}, colourIndex++);
		}
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteXMSB();
			}

			public void setByte(int value) {
				setSpriteXMSB(value);
			}
		}, 0x10);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteEnabled();
			}

			public void setByte(int value) {
				setSpriteEnabled(value);
			}
		}, 0x15);

		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteVerticalExpand();
			}

			public void setByte(int value) {
				setSpriteVerticalExpand(value);
			}
		}, 0x17);

		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteHorizontalExpand();
			}

			public void setByte(int value) {
				setSpriteHorizontalExpand(value);
			}
		}, 0x1D);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteBackgroundPriority();
			}

			public void setByte(int value) {
				setSpriteBackgroundPriority(value);
			}
		}, SPRITE_BACKGROUND_PRIORITY_REGISTER);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteBackgroundCollision();
			}

			// The collision registers can only be read; writes are ignored.
			public void setByte(int value) {
			}
		}, SPRITE_BACKGROUND_COLLISION_REGISTER);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpritToSpriteCollision();
			}

			public void setByte(int value) {
			}
		}, SPRITE_TO_SPRITE_COLLISION_REGISTER);
		memoryBus_.setIOAddress(new AbstractBasicByteAccess() {
			public int getByte() {
				return getSpriteMultiColour();
			}

			public void setByte(int value) {
				setSpriteMultiColour(value);
			}
		}, SPRITE_MULTI_COLOUR_ENABLE_REGISTER);
	}

	private final int getSpriteXMSB() {
		int mask = 0;
		// Each mask register is built by passing the running mask through every sprite's add
		// method, highest index first. Setters hand the full mask to each sprite.
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsXMSBSet(mask);
		}
		return mask;
	}

	private final void setSpriteXMSB(int mask) {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setXMSB(mask);
		}
	}

	private final int getSpriteEnabled() {
		int mask = 0;
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsEnabled(mask);
		}
		return mask;
	}

	private final void setSpriteEnabled(int mask) {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setEnabled(mask);
		}
	}

	private final void setSpriteBackgroundPriority(int mask) {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setBackgroundPriority(mask);
		}
	}

	private final int getSpriteVerticalExpand() {
		int mask = 0;
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsVerticallyExpanded(mask);
		}
		return mask;
	}

	private final int getSpriteBackgroundPriority() {
		int mask = 0;
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsBackgroundPriority(mask);
		}
		return mask;
	}
	private final int getSpriteBackgroundCollision() {
		int mask = 0;
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsBackgroundCollision(mask);
		}
		return mask;
	}
	
	private int spriteToSpriteCollision_  = 0;
	private final int getSpritToSpriteCollision() {
		// Reading returns the collisions gathered since the last read and clears them, so a second
		// read right after returns 0.
		final int result = spriteToSpriteCollision_;
		spriteToSpriteCollision_ = 0;
		return result;
	}
	
		private final void setSpriteVerticalExpand(int mask) {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setVerticallyExpanded(mask);
		}
	}

	private final int getSpriteMultiColour() {
		int mask = 0;
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsMultiColour(mask);
		}
		return mask;
	}

	private final void setSpriteMultiColour(int mask) {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setMultiColoured(mask);
		}
	}

	private final int getSpriteHorizontalExpand() {
		int mask = 0;
		for (int i = sprites_.length - 1; i >= 0; i--) {
			mask = sprites_[i].addIsHorizontallyExpanded(mask);
		}
		return mask;
	}

	private final void setSpriteHorizontalExpand(int mask) {
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].setHorizontallyExpanded(mask);
		}
	}
	
	private final DisplayLine displayLine_;

	/**
	 * reset vic to starting state
	 * 
	 */
	public void resetVic() {
		// setVicBank does nothing when the bank is already 0, so updateDataLocationValues is
		// called directly to make sure locations match the register state.
		setVicBank(0);
		setBorderColour(0);
		for (int i = 0; i < NUMBER_OF_BACKGROUND_COLOURS; i++) {
			setBackgroundColour(i, 0);
		}
		updateDataLocationValues();
		newFrame();
	}
	
	public void newFrame() {
		// Restarts raster and character row counters. doFrame calls this first, so a frame always
		// starts at text row 0.
		rasterLine_ = 0;
		badLineLoaded_ = false;
		currentTextLine_ = 0;
		characterY_ = 0;
		pixelCount_ = 0;
		textColourLineOffset_ = 0;
	}

	private final void doIdleLine() {
		final int colour = 0;
		final int backgroundZeroColour = backgroundColours_[0];
		// Idle lines repeat the byte at the last address of the current 16 KB bank in colour 0
		// over background 0.
		final int b = allMemory_[vicOffset_ + 0x3fff].getByte();
		displayLine_.displaySingleColourAsRepeatedBackground(b, colour, backgroundZeroColour,
				NUMBER_OF_COLUMNS);
	}

	private int rasterLine_;
	private int pixelCount_;

	private boolean displayEnable_ = true;
	
	private final void doBetweenVerticalBorders() {
		final int borderColour = borderColour_;
		// Horizontal scroll moves the start of graphics: scroll 3 starts drawing at pixel 43.
		displayLine_.setCurrentBackgroundOutputPixelInDisplayData(GRAPHICS_INITIAL_X + xDelay_);
		if (badLineLoaded_) {
			currentLineRenderer_.displayLine(
					this, displayLine_, textLineData_, colourLineData_);
		} else
			doIdleLine();
		int spriteToSpriteCollision = 0;
		boolean backgroundCollision = false;
		// Sprites are drawn after the background, from 7 down to 0. The collisions they report are
		// ORed into the readable register and latch their IRQ sources.
		for (int i = sprites_.length - 1; i >= 0; i--) {
			final VicSprite s = sprites_[i];
			spriteToSpriteCollision |= s.doDraw(displayLine_);
			backgroundCollision |= s.isBackgroundCollision();
		}
		spriteToSpriteCollision_ |= spriteToSpriteCollision;
		if (spriteToSpriteCollision != 0) {
		latchSpriteToSpriteIRQ();
		}
		if (backgroundCollision) {
			latchSpriteToDataIRQ();
		}
		int leftBorderEnd;
		int rightBorderStart;
		if (normalHorizontalBorder_) {
			leftBorderEnd = HORIZONTAL_BORDER_NORMAL_END;
			rightBorderStart = HORIZONTAL_BORDER_NORMAL_START;
		}		 else {
			leftBorderEnd = HORIZONTAL_BORDER_EXPANDED_END;
			rightBorderStart = HORIZONTAL_BORDER_EXPANDED_START;
		}
		// The side borders are drawn last, over background and sprites, so sprites never show in
		// the border columns.
		displayLine_.addBorder(borderColour, leftBorderEnd, rightBorderStart);
		pixelCount_ += HORIZONTAL_RESOLUTION;
	}
	

	/**
	 * Set up colour Ram in C64 address space
	 * 
	 * @param memoryBus
	 * @param colourNibbles
	 */
	private final static void setupColourRam(final C64MemoryBus memoryBus,
			final int[] colourNibbles) {
		// Each of the 1000 colour RAM cells gets its own accessor; writes keep only the low
		// nibble.
		for (int i = 0; i < COLOUR_RAM_SIZE; i++) {
			final int index = i;
			memoryBus.setIOAddress(new AbstractBasicByteAccess() {
				public int getByte() {
					return colourNibbles[index];
				}

				public void setByte(int value) {
					colourNibbles[index] = value & 15;
				}
			}, COLOUR_RAM_IO_START + i);
		}
	}

	private final void doBadLine() {
		characterY_ = 0;
		final int textLine = currentTextLine_;
		// Row offset is 40 × text row, shared by screen and colour RAM. Example: row 3 reads
		// screen base + 120 and colour nibbles 120 to 159.
		textColourLineOffset_ = textLine * 40;
		final int textLocation = textScreenStartLocation_
				+ textColourLineOffset_;
		final int colourLocation = textColourLineOffset_;
		for (int i = 0; i < 40; i++) {
			textLineData_[i] = allMemory_[textLocation + i].getByte();
			colourLineData_[i] = colourRamNibbles_[colourLocation + i];
		}
		badLineLoaded_ = true;
	}

	/**
	 * The latch is always set; the CPU is asked to poll only if this source is enabled.
	 */
	private void latchRasterIRQ() {
		rasterLatched_ = true;
		checkFireIRQ(rasterIRQEnabled_);
	}

	private void latchLightPenIRQ() {
		lightPenLatched_ = true;
		checkFireIRQ(lightPenIRQEnabled_);
	}

	private void latchSpriteToDataIRQ() {
		spriteToDataLatched_ = true;
		checkFireIRQ(spriteToDataIRQEnabled_);
	}

	private void latchSpriteToSpriteIRQ() {
		spriteToSpriteLatched_ = true;
		checkFireIRQ(spriteToSpriteIRQEnabled_);
	}

	private void checkFireIRQ(final boolean sourceIRQEnabled) {
		if (sourceIRQEnabled) {
			anyIRQLatched_ = true;
			cpuRunner_.setPollIRQ();
		}
	}

	private final void generalLineStuff(final int rasterLine) {
		// Every raster line, drawn or not, passes here, so the raster IRQ can match any line from
		// 0 to 311.
		rasterLine_ = rasterLine;
		// The IRQ line stays active while bit 7 is set, so a poll that the CPU dropped with its I
		// flag set is made again on each line.
		if (anyIRQLatched_)
			cpuRunner_.setPollIRQ();
		if (rasterLine == rasterIRQLine_)
			latchRasterIRQ();
	}

	public void doFrame(final CycleUser cycleUser) {
		newFrame();

		for (int rasterLine = 0; rasterLine < FIRST_DISPLAY_LINE; rasterLine++) {
			generalLineStuff( rasterLine);
			cycleUser.cyclesAvailable(CYCLES_PER_SCAN_LINE);
		}
		for (int rasterLine = FIRST_DISPLAY_LINE; rasterLine < LAST_DISPLAY_LINE; rasterLine++) {
			displayLine(cycleUser, rasterLine);
		}

		for (int rasterLine = LAST_DISPLAY_LINE; rasterLine < DISPLAY_END; rasterLine++) {
			generalLineStuff( rasterLine);
			cycleUser.cyclesAvailable(CYCLES_PER_SCAN_LINE);
		}
		displayInterface_.updateDisplay(displayLine_.getDisplayData(),
				HORIZONTAL_RESOLUTION, VERTICAL_RESOLUTION);
	}

	private final void displayLine(final CycleUser cycleUser,
			final int rasterLine) {
		final int cyclesPerLine;
		generalLineStuff( rasterLine);
		// Sprites fetch their data for this raster line before anything is drawn.
		for (int i = sprites_.length - 1; i >= 0; i--) {
			sprites_[i].doUpdateLineData(allMemory_,
					spritePointersStartLocation_, rasterLine_, vicOffset_);
		}
		final int displayLine = rasterLine_ - FIRST_DISPLAY_LINE;
		displayLine_.newLine(displayLine);
		cycleUser.cyclesAvailable(INITIAL_CYCLES);
		// Bad lines fall only on lines 0x30 to 0xf7. From line 255 on the loaded row is dropped so
		// the remaining lines draw as idle.
		if (rasterLine >= 255) {
			badLineLoaded_ = false;
			cyclesPerLine = FREE_CYCLES_PER_BAD_SCAN_LINE;
		} else if (rasterLine >= 0x30) {
			if ((rasterLine & 7) == badLineYMatch_ && rasterLine <= 0xf7) {
				doBadLine();
				cyclesPerLine = FREE_CYCLES_PER_BAD_SCAN_LINE;
			} else {
				if (badLineLoaded_) {
					characterY_++;
					if (characterY_ == CHARACTER_HEIGHT) {
						characterY_ = 0;
						badLineLoaded_ = false;
					}
				}
				cyclesPerLine = CYCLES_PER_SCAN_LINE;
			}
		} else {
			cyclesPerLine = CYCLES_PER_SCAN_LINE;
		}
		
		// 68 - 0 - 34 = 34, so with these constants the CPU gets 34 cycles before drawing and 34
		// after. A negative count would give all cycles after drawing.
		final int nonFinalCycleCount = (cyclesPerLine-INITIAL_CYCLES)-FINAL_CYCLES;
		if (nonFinalCycleCount > 0) {
			cycleUser.cyclesAvailable((cyclesPerLine-INITIAL_CYCLES)-FINAL_CYCLES);
		}

		// Border state flips only when the raster equals the compare line of the current window
		// size, so changing the bit after that line leaves the state as it was.
		if (normalVerticalBorder_) {
			if (rasterLine == VERTICAL_BORDER_OFF_NORMAL_TEST)
				displayBorder_ = false;
			else if (rasterLine == VERTICAL_BORDER_ON_NORMAL_TEST)
				displayBorder_ = true;
		} else {
			if (rasterLine == VERTICAL_BORDER_OFF_EXPANDED_TEST)
				displayBorder_ = false;
			else if (rasterLine == VERTICAL_BORDER_ON_EXPANDED_TEST)
				displayBorder_ = true;
		}
		
		// With display disabled or the vertical border active, the whole line is border colour and
		// no sprites are drawn.
		if (!displayEnable_ || displayBorder_) {
			displayLine_.doSingleColourLine(borderColour_);
		} else {
			doBetweenVerticalBorders();
		}
		if (nonFinalCycleCount < 0) {
			cycleUser.cyclesAvailable(cyclesPerLine);
		} else
			cycleUser.cyclesAvailable(FINAL_CYCLES);
		// After the last pixel row of a character row the text row advances, wrapping from 24 back
		// to 0.
		if (characterY_ == CHARACTER_HEIGHT - 1) {
			currentTextLine_++;
			if (currentTextLine_ == 25) {
				currentTextLine_ = 0;
			}
		}
	}

	/**
	 * register must be 0 to 3; other values throw ArrayIndexOutOfBoundsException. Only the low
	 * nibble of value is kept.
	 */
	public final void setBackgroundColour(int register, int value) {
		backgroundColours_[register] = value & 15;
	}

	public final int getBackgroundColour(int register) {
		return backgroundColours_[register];
	}

	public final void setBorderColour(int value) {
		borderColour_ = value & 15;
	}

	public final int getBorderColour() {
		return borderColour_;
	}
}
