/*
 * Two 64-entry tables that each place the emulated keys in an 8 by 8 keyboard matrix, one for the
 * C64 and one for the VIC-20. The position of a key in its array is its matrix cell.
 * SimpleJavaMatrix finds that position through CBMKeys.getIndex and uses it directly as index
 * row*8+column into its matrix. So entry 1 of C64_MAPPING (RETURN) is read back as bit 1 of row 0.
 */
package emu.cbmx;

public class HardwareMappings {

	/**
	 * Order is the layout: moving an entry moves that key to another row and column; here STOP at
	 * index 63 sits in row 7, column 7.
	 */
	public static final CBMKeys[] C64_MAPPING;
	static {
		C64_MAPPING = new CBMKeys[] { CBMKeys.DELETE, CBMKeys.RETURN, CBMKeys.CURSOR_LEFT_RIGHT, CBMKeys.F7, CBMKeys.F1, CBMKeys.F3, CBMKeys.F5,
				CBMKeys.CURSOR_UP_DOWN, CBMKeys.NUMBER_3, CBMKeys.W, CBMKeys.A, CBMKeys.NUMBER_4, CBMKeys.Z, CBMKeys.S, CBMKeys.E, CBMKeys.LEFT_SHIFT,
				CBMKeys.NUMBER_5, CBMKeys.R, CBMKeys.D, CBMKeys.NUMBER_6, CBMKeys.C, CBMKeys.F, CBMKeys.T, CBMKeys.X, CBMKeys.NUMBER_7, CBMKeys.Y,
				CBMKeys.G, CBMKeys.NUMBER_8, CBMKeys.B, CBMKeys.H, CBMKeys.U, CBMKeys.V, CBMKeys.NUMBER_9, CBMKeys.I, CBMKeys.J, CBMKeys.NUMBER_0,
				CBMKeys.M, CBMKeys.K, CBMKeys.O, CBMKeys.N, CBMKeys.PLUS, CBMKeys.P, CBMKeys.L, CBMKeys.MINUS, CBMKeys.PERIOD, CBMKeys.COLON,
				CBMKeys.COMERCIAL_AT, CBMKeys.COMMA, CBMKeys.POUND, CBMKeys.STAR, CBMKeys.SEMI_COLON, CBMKeys.CLEAR, CBMKeys.RIGHT_SHIFT, CBMKeys.EQUALS,
				CBMKeys.UP_ARROW, CBMKeys.SLASH, CBMKeys.NUMBER_1, CBMKeys.LEFT_ARROW, CBMKeys.CONTROL, CBMKeys.NUMBER_2, CBMKeys.SPACE,
				CBMKeys.COMMODORE, CBMKeys.Q, CBMKeys.STOP };
	}

	/**
	 * A second 64-entry ordering, so a key lands in a different cell; for example RETURN is at
	 * index 57, which is row 7, column 1.
	 */
	public static final CBMKeys[] VIC_20_MAPPING;
	static {
		VIC_20_MAPPING = new CBMKeys[] { CBMKeys.NUMBER_1, CBMKeys.LEFT_ARROW, CBMKeys.CONTROL, CBMKeys.STOP, CBMKeys.SPACE, CBMKeys.COMMODORE,
				CBMKeys.Q, CBMKeys.NUMBER_2, CBMKeys.NUMBER_3, CBMKeys.W, CBMKeys.A, CBMKeys.LEFT_SHIFT, CBMKeys.Z, CBMKeys.S, CBMKeys.E, CBMKeys.NUMBER_4,
				CBMKeys.NUMBER_5, CBMKeys.R, CBMKeys.D, CBMKeys.X, CBMKeys.C, CBMKeys.F, CBMKeys.T, CBMKeys.NUMBER_6, CBMKeys.NUMBER_7, CBMKeys.Y,
				CBMKeys.G, CBMKeys.V, CBMKeys.B, CBMKeys.H, CBMKeys.U, CBMKeys.NUMBER_8, CBMKeys.NUMBER_9, CBMKeys.I, CBMKeys.J, CBMKeys.N, CBMKeys.M,
				CBMKeys.K, CBMKeys.O, CBMKeys.NUMBER_0, CBMKeys.PLUS, CBMKeys.P, CBMKeys.L, CBMKeys.COMMA, CBMKeys.PERIOD, CBMKeys.COLON,
				CBMKeys.COMERCIAL_AT, CBMKeys.MINUS, CBMKeys.POUND, CBMKeys.STAR, CBMKeys.SEMI_COLON, CBMKeys.SLASH, CBMKeys.RIGHT_SHIFT, CBMKeys.EQUALS,
				CBMKeys.UP_ARROW, CBMKeys.CLEAR, CBMKeys.DELETE, CBMKeys.RETURN, CBMKeys.CURSOR_LEFT_RIGHT, CBMKeys.CURSOR_UP_DOWN, CBMKeys.F1,
				CBMKeys.F3, CBMKeys.F5, CBMKeys.F7 };
	}

}
