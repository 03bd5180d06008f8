package emu.c64;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BitOutputTest {

	/**
	 * A multicolour background byte of indices 0, 1, 2, 3 (boundary 2, so 2 and 3 are foreground),
	 * then two multicolour sprites of colour index 3: the first over all of it behind the
	 * background, the second over its last four pixels in front, where the first already drew.
	 */
	@Test
	void multiColourSpritesKeepPriorityAndRecordCollisions() {
		final BitOutput output = new BitOutput();
		final int[] display = new int[8];
		final boolean[] backgroundMarkers = new boolean[8];
		final int[] foregroundMarkers = new int[8];
		output.displayFourColourAsBackground(display, 0x1b, 0, new int[] { 10, 11, 12, 13 }, 2,
				backgroundMarkers, 0);

		assertEquals(0, output.displayMultiColour(display, 0xff, 0, new int[] { 0, 1, 2, 3 },
				backgroundMarkers, foregroundMarkers, 0, 1, true));
		assertArrayEquals(new int[] { 3, 3, 3, 3, 12, 12, 13, 13 }, display);
		assertTrue(output.isBackgroundCollision());

		output.clearBackgroundCollision();
		assertEquals(3, output.displayMultiColour(display, 0x0f, 0, new int[] { 0, 5, 6, 7 },
				backgroundMarkers, foregroundMarkers, 0, 2, false));
		assertArrayEquals(new int[] { 3, 3, 3, 3, 7, 7, 7, 7 }, display);
		assertTrue(output.isBackgroundCollision());
	}
}
