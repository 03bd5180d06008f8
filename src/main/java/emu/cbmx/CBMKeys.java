package emu.cbmx;

public enum CBMKeys {

	NUMBER_1, NUMBER_2, NUMBER_3, NUMBER_4, NUMBER_5, NUMBER_6, NUMBER_7, NUMBER_8, NUMBER_9, NUMBER_0, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, LEFT_ARROW, CONTROL, STOP, SPACE, COMMODORE, LEFT_SHIFT, RIGHT_SHIFT, PLUS, COMMA, PERIOD, COLON, COMERCIAL_AT, MINUS, POUND, STAR, SEMI_COLON, SLASH, EQUALS, UP_ARROW, CLEAR, DELETE, RETURN, CURSOR_LEFT_RIGHT, CURSOR_UP_DOWN, F1, F3, F5, F7;

	/**
	 * Get's the index of a code for a hardware mapping
	 * 
	 * @param key
	 * @param mapping
	 * @return -1 if no found. Otherwise index >= 0
	 */
	public static final int getIndex(CBMKeys key, CBMKeys[] mapping) {
		// Scans from the end, so a key listed twice yields its last position. The position is also
		// the key's matrix cell: row index/8, column index%8.
		for (int i = mapping.length - 1; i >= 0; i--) {
			if (mapping[i] == key) {
				return i;
			}
		}
		return -1;
	}

}
