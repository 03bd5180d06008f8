/*
 * Turns one display byte into RGB values in an int pixel row, either as eight one-bit pixels taken
 * most significant bit first or as four two-bit colour indices. Two lookup tables, built once when
 * the class loads, hold the expanded form of all 256 byte values. Background methods write every
 * pixel and record a per-pixel true/false marker line; the foreground methods read those markers
 * to detect background overlap, which sets a flag that stays set until clearBackgroundCollision.
 * Foreground methods also claim pixels in an int marker line with their select mask and return a
 * mask of overlaps with earlier claimants; the background and doubled methods return the pixel
 * index after their last written pixel, so calls chain along a line.
 */
package emu.c64;

public class BitOutput {
	
	/**
	 * Entry i holds the eight bits of i, bit 7 first, e.g. 0xA0 gives
	 * true,false,true,false,false,false,false,false; any bytePattern outside 0..255 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final boolean[][] SINGLE_BYTE_TO_EXPANDED = createByteToExpanded();
	/**
	 * Entry i holds four two-bit indices, leftmost pair first, e.g. 0x1B (00011011) gives 0,1,2,3.
	 */
	private static final int[][] SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED = createByteToFourColourExpanded();
	
	//
	// Set when a foreground pixel is drawn over a background pixel.
	//
	private boolean backgroundCollision_ = false;
	
	public BitOutput() {
	}
	
	public void clearBackgroundCollision() {
		backgroundCollision_ = false;
	}
	
	public boolean isBackgroundCollision() {
		return backgroundCollision_;
	}

	/**
	 * Only set bits draw; clear bits leave pixels and both marker lines untouched. A set bit on an
	 * unclaimed pixel stores forgroundSelectMask there, while one on an already claimed pixel
	 * keeps the first owner and ORs both masks into the result, e.g. mask 1 over a pixel held by 4
	 * returns 5. On a true background marker the pixel is drawn only when drawBehindBackground is
	 * false, and the collision is counted either way.
	 */
	public int displaySingleColour(int[] displayData, int bytePattern, 
			int currentPixel, int colour, 
			boolean[] backgroundMarkerLine, int[] foregroundMarkerLine,
			int markerPosition, int forgroundSelectMask, boolean drawBehindBackground) {
		
		final boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
		
		boolean collision = false;
		int foregroundCollisionMask = 0;
		
		for (int i=0;i<8;i++) {
			boolean isForeground = conversion[i];
			if (conversion[i]) {
				int currentForegroundMask = foregroundMarkerLine[markerPosition];
				if (currentForegroundMask!=0) {
					foregroundCollisionMask|=(currentForegroundMask | forgroundSelectMask);
				}
				else {
					foregroundMarkerLine[markerPosition] = forgroundSelectMask;
				}
				if (backgroundMarkerLine[markerPosition]) {
					//
					// Background collision
					//
					if (!drawBehindBackground) {
						displayData[currentPixel] = colour;
					}
					collision = true;
				}
				else {
					displayData[currentPixel] = colour;
				}
			}
			markerPosition++;
			currentPixel++;
		}
		
		// ORed rather than assigned so the flag gathers collisions from every call until it is
		// cleared.
		backgroundCollision_|=collision;
		
		return foregroundCollisionMask;
	}
	
	/**
	 * Each 2-bit index covers two pixels, with the marker and collision rules of
	 * displaySingleColour. Index 0 is transparent and leaves markers untouched, so the dummy first
	 * colour is never read. Returns the foreground collision mask.
	 */
	public int displayMultiColour(int[] displayData, int bytePattern, 
                            int currentPixel, int[] coloursRGBWithDummyFirst,  
                            boolean[] backgroundMarkerLine, int[] foregroundMarkerLine,
                            int markerPosition, int forgroundSelectMask,
                            boolean drawBehindBackground) {
		
		final int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];
		
		boolean collision = false;
		int foregroundCollisionMask = 0;
		
		for (int i=0;i<4;i++) 
		{
			final int colourIndex = conversion[i];
			if (colourIndex == 0) {
				// Transparent pairs still move both positions on by two so the later pixels stay
				// aligned.
				currentPixel+=2;
				markerPosition+=2;
			}
			else {
				final int colour = coloursRGBWithDummyFirst[colourIndex];
				for (int p=0;p<2;p++) {
					int currentForegroundMask = foregroundMarkerLine[markerPosition];
					if (currentForegroundMask!=0) {
						foregroundCollisionMask|=(currentForegroundMask | forgroundSelectMask);
					}
					else {
						foregroundMarkerLine[markerPosition] = forgroundSelectMask;
					}
					if (backgroundMarkerLine[markerPosition]) {
						if (!drawBehindBackground) {
							displayData[currentPixel] = colour;
						}
						collision = true;
					}
					else {
						displayData[currentPixel] = colour;
					}
					markerPosition++;
					currentPixel++;
				}
			}
		}
		
		backgroundCollision_|=collision;
		
		return foregroundCollisionMask;
	}
	
	/**
	 * Each index fills four pixels with no markers or collision checks, and index 0 leaves its
	 * four pixels as they were, so the result is always currentPixel + 16.
	 */
	public int displayMultiColourDouble(int[] displayData, int bytePattern, 
                                        int currentPixel, int[] coloursRGBWithDummyFirst) {
		
		final int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];
		
		for (int i=0;i<4;i++) 
		{
			final int colourIndex = conversion[i];
			if (colourIndex == 0) {
				currentPixel+=4;
			}
			else {
				final int colour = coloursRGBWithDummyFirst[colourIndex];
				final int firstPixel = currentPixel++;
				final int secondPixel = currentPixel++;
				final int thirdPixel = currentPixel++;
				displayData[currentPixel++] = colour;
				displayData[thirdPixel] = colour;
				displayData[secondPixel] = colour;
				displayData[firstPixel] = colour;
			}
		}
		
		return currentPixel;
	}

	/**
	 * Writes all eight pixels and overwrites eight background markers with the bit values, leaving
	 * the foreground marker line alone; returns currentPixel + 8.
	 */
	public int displaySingleColourAsBackground(int[] displayData, int bytePattern, 
			int currentPixel, int foregroundColour, int backgroundColour, 
			boolean[] backgroundMarkerLine, int markerIndex) {
		
		final boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
		
		for (int i=0;i<8;i++) {
			displayData[currentPixel++] =
			    (backgroundMarkerLine[markerIndex++] = conversion[i]) 
			         ? foregroundColour : backgroundColour;
		}
		
		return currentPixel;
	}
	
	/**
	 * Repeats the same eight pixels numberOfRepetitions times without touching markers, returning
	 * currentPixel + 8 * numberOfRepetitions; zero or a negative count writes nothing.
	 */
	public int displaySingleColourAsRepeatedBackground(int[] displayData, int bytePattern, 
			int currentPixel, int foregroundColour, int backgroundColour, 
			int numberOfRepetitions) {
		
		final boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
		
		for (int r=numberOfRepetitions;r>0;r--) {
			for (int i=0;i<8;i++) {
				displayData[currentPixel++] = conversion[i] ? foregroundColour : backgroundColour;
			}
		}
		
		return currentPixel;
	}
	
	/**
	 * Every index, including 0, is drawn from colourArray, which must hold at least 4 entries.
	 * Indices at or above backgroundBoundaryIndex are foreground and store true markers, which
	 * displaySingleColour reports as collisions. Returns currentPixel + 8.
	 */
	public int displayFourColourAsBackground(int[] displayData,
			final int bytePattern, int currentPixel,
			final int[] colourArray, final int backgroundBoundaryIndex,
			final boolean[] backgroundMarkerLine, int markerIndex) {
		
		final int[] conversion = SINGLE_BYTE_TO_FOUR_COLOUR_EXPANDED[bytePattern];
		
		for (int i=0;i<4;i++) 
		{
			final int colourIndex = conversion[i];
			// With backgroundBoundaryIndex 2, indices 2 and 3 count as foreground and 0 and 1 as
			// background.
			final boolean isForeground = colourIndex >= backgroundBoundaryIndex;
			final int colourValue = colourArray[colourIndex];
			final int firstMarker = markerIndex++; 
			backgroundMarkerLine[markerIndex++] = isForeground;
			backgroundMarkerLine[firstMarker] = isForeground;
			final int firstPixel = currentPixel++;
			displayData[currentPixel++] = colourValue;
			displayData[firstPixel] = colourValue;
		}
		
		return currentPixel;
	}
	
	/**
	 * Each bit covers two pixels; set bits write colour and clear bits keep the existing value, so
	 * the row shows through. No markers are read or written, and the result is currentPixel + 16.
	 */
	public int displaySingleColourDouble(int[] displayData, int bytePattern, 
			int currentPixel, int colour) {

		final boolean[] conversion = SINGLE_BYTE_TO_EXPANDED[bytePattern];
		
		for (int i=0;i<8;i++) {
			final boolean onBit;
			displayData[currentPixel] = 
				(onBit = conversion[i]) ? colour : displayData[currentPixel];
			currentPixel++;
			displayData[currentPixel] = 
				onBit ? colour : displayData[currentPixel];
			currentPixel++;
		}
		
		return currentPixel;
	}

	/**
	 * Masks 128 down to 1 put the most significant bit in bits[0], matching left-to-right pixel
	 * order.
	 */
	private static final void fillIn(final boolean[] bits, final int value) {
		
		bits[0] = (value & 128) > 0;
		bits[1] = (value & 64) > 0;
		bits[2] = (value & 32) > 0;
		bits[3] = (value & 16) > 0;
		bits[4] = (value & 8) > 0;
		bits[5] = (value & 4) > 0;
		bits[6] = (value & 2) > 0;
		bits[7] = (value & 1) > 0;
	}
	
	/**
	 * Shifts each masked pair down to 0..3, leftmost pair into bits[0].
	 */
	private static final void fillInFourColour(final int[] bits,
                                               final int value) {
		
		bits[0] = (value & 192) >> 6;
		bits[1] = (value & 48) >> 4;
		bits[2] = (value & 12) >> 2;
		bits[3] = value & 3;
	}
	
	private static final int[][] createByteToFourColourExpanded() {
		
		final int[][] result = new int[256][4];
		
		for (int i=0;i<256;i++) {
			fillInFourColour(result[i],i);
		}
		
		return result;
	}
	
	private static final boolean[][] createByteToExpanded() { 
		
		final boolean[][] result = new boolean[256][8];
		
		for (int i=0;i<256;i++) {
			fillIn(result[i],i);
		}
		
		return result;
	}
}
