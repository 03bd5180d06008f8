/*
 * Emulates a keyboard matrix and two joysticks driven by host key events. The constructor turns
 * two event-code tables into Code objects whose matrix indexes come from the given hardware
 * mapping. keyPressed and keyReleased find the Code for an event, using the shifted table first
 * when shift is held, and let it set or clear cells in the 64-cell matrix or bits of a joystick.
 * The emulated side reads that shared state through getSelectedByRow, getSelectedByColumn and the
 * isJoy methods, where a held key reads as a 0 bit.
 */
package emu.cbmx;

import java.util.HashMap;
import java.util.Map;

public class SimpleJavaMatrix implements KeyboardMatrix {

	/**
	 * True == down
	 * 
	 * false == not down
	 */
	private final boolean[] matrix_ = new boolean[8 * 8];

	/**
	 * Port numbers as callers pass them; JOYSTICK_PORT_TWO_INDEX is also used by the updaters as a
	 * raw index into joySticks_.
	 */
	private static final int JOYSTICK_PORT_ONE_INDEX = 0;
	private static final int JOYSTICK_PORT_TWO_INDEX = 1;

	/**
	 * Maps a port number to the joySticks_ slot it reads; it starts as {0, 1}, slot 0 coming from
	 * the array default, and being static it is shared by every instance, so swapJoysticks on one
	 * affects all.
	 */
	private static final int[] joystickIndexLookup_;
	static {
		joystickIndexLookup_ = new int[2];
		joystickIndexLookup_[JOYSTICK_PORT_TWO_INDEX] = 1;
	}

	/**
	 * Slot 1 receives the key-driven joystick input built in buildNormalCodes, whatever the port
	 * lookup says.
	 */
	private final JoyStick[] joySticks_ = new JoyStick[] { new JoyStick(), new JoyStick() };

	/**
	 * Both tables are searched from their end, so a later entry with the same event code hides an
	 * earlier one.
	 */
	private final Code[] shiftedMatrixLookup_;
	private final Code[] matrixLookup_;

	/**
	 * The code each held event code was pressed with, so its release undoes the same cells.
	 */
	private final Map<Integer, Code> pressedCodes_ = new HashMap<Integer, Code>();

	/**
	 * Each instance resolves every CBMKeys to its index in hardwareMapping here, so the same event
	 * tables serve both the C64 and the VIC-20 mapping.
	 */
	public SimpleJavaMatrix(CBMKeys[] hardwareMapping) {
		CodeBuilder builder = new CodeBuilder(hardwareMapping);

		matrixLookup_ = buildNormalCodes(builder);
		shiftedMatrixLookup_ = buildShiftedCodes(builder);
	}

	private static class CodeBuilder {

		private final CBMKeys[] hardwareMapping_;

		public CodeBuilder(CBMKeys[] hardwareMapping) {
			hardwareMapping_ = hardwareMapping;
		}

		public Code newCode(int eventCode, CBMKeys code) {
			return new Code(eventCode, CBMKeys.getIndex(code, hardwareMapping_));
		}

		public Code newCode(int eventCode, JoyStickUpdater updater) {
			return new Code(eventCode, updater);
		}

		/**
		 * Every listed key is pressed together, for example NUMBER_2 with RIGHT_SHIFT for the
		 * shifted double-quote entry.
		 */
		public Code newCode(int eventCode, CBMKeys[] codes) {
			int[] codeIndexes = new int[codes.length];
			for (int i = 0; i < codes.length; i++) {
				codeIndexes[i] = CBMKeys.getIndex(codes[i], hardwareMapping_);
			}

			return new Code(eventCode, codeIndexes);
		}

		/**
		 * Presses key while forcing the offKey cell off, so a host key typed with shift can reach
		 * an emulated key that must be read unshifted.
		 */
		public Code newCode(int eventCode, CBMKeys key, CBMKeys offKey) {
			return new Code(eventCode, CBMKeys.getIndex(key, hardwareMapping_), CBMKeys.getIndex(offKey, hardwareMapping_), NULL_UPDATER);
		}

	}

	// [decimal]
	private static final Code[] buildShiftedCodes(CodeBuilder cb) {
		// Used only when withShift is true, before the normal table. With the C64 mapping, host
		// shift (event 16) sets LEFT_SHIFT; event 61 with shift then sets PLUS and clears
		// LEFT_SHIFT, so PLUS is read alone, while event 222 with shift sets NUMBER_2 and
		// RIGHT_SHIFT together.
		return new Code[] { cb.newCode(61, CBMKeys.PLUS, CBMKeys.LEFT_SHIFT),
				cb.newCode(59, CBMKeys.COLON, CBMKeys.LEFT_SHIFT),
				cb.newCode(56, CBMKeys.STAR, CBMKeys.LEFT_SHIFT),

				cb.newCode(222, new CBMKeys[] { CBMKeys.NUMBER_2, CBMKeys.RIGHT_SHIFT }), // "
				cb.newCode(57, new CBMKeys[] { CBMKeys.NUMBER_8, CBMKeys.RIGHT_SHIFT }), // (
				cb.newCode(48, new CBMKeys[] { CBMKeys.NUMBER_9, CBMKeys.RIGHT_SHIFT }), // )
		};
	}

	/**
	 * Entries with two keys, such as 37 or 113, add RIGHT_SHIFT to the base key; the last five
	 * entries set no cell and only change the joystick in slot 1.
	 */
	private static final Code[] buildNormalCodes(CodeBuilder cb) {
		return new Code[] {
				// [decimal]
				cb.newCode(65, CBMKeys.A),
				cb.newCode(66, CBMKeys.B),
				cb.newCode(67, CBMKeys.C),
				cb.newCode(68, CBMKeys.D),
				cb.newCode(69, CBMKeys.E),
				cb.newCode(70, CBMKeys.F),
				cb.newCode(71, CBMKeys.G),
				cb.newCode(72, CBMKeys.H),
				cb.newCode(73, CBMKeys.I),
				cb.newCode(74, CBMKeys.J),
				cb.newCode(75, CBMKeys.K),
				cb.newCode(76, CBMKeys.L),
				cb.newCode(77, CBMKeys.M),
				cb.newCode(78, CBMKeys.N),
				cb.newCode(79, CBMKeys.O),
				cb.newCode(80, CBMKeys.P),
				cb.newCode(81, CBMKeys.Q),
				cb.newCode(82, CBMKeys.R),
				cb.newCode(83, CBMKeys.S),
				cb.newCode(84, CBMKeys.T),
				cb.newCode(85, CBMKeys.U),
				cb.newCode(86, CBMKeys.V),
				cb.newCode(87, CBMKeys.W),
				cb.newCode(88, CBMKeys.X),
				cb.newCode(89, CBMKeys.Y),
				cb.newCode(90, CBMKeys.Z),

				cb.newCode(16, CBMKeys.LEFT_SHIFT), // SHIFT
				cb.newCode(48, CBMKeys.NUMBER_0), // 0
				cb.newCode(49, CBMKeys.NUMBER_1), // 1
				cb.newCode(50, CBMKeys.NUMBER_2), // 2
				cb.newCode(51, CBMKeys.NUMBER_3), // 3
				cb.newCode(52, CBMKeys.NUMBER_4), // 4
				cb.newCode(53, CBMKeys.NUMBER_5), // 5
				cb.newCode(54, CBMKeys.NUMBER_6), // 6
				cb.newCode(55, CBMKeys.NUMBER_7), // 7
				cb.newCode(56, CBMKeys.NUMBER_8), // 8
				cb.newCode(57, CBMKeys.NUMBER_9), // 9
				cb.newCode(17, CBMKeys.CONTROL), // CONTROL
				cb.newCode(27, CBMKeys.STOP),

				cb.newCode(44, CBMKeys.COMMA),
				cb.newCode(46, CBMKeys.PERIOD),
				cb.newCode(59, CBMKeys.SEMI_COLON),
				cb.newCode(10, CBMKeys.RETURN),

				cb.newCode(61, CBMKeys.EQUALS),

				cb.newCode(32, CBMKeys.SPACE), // SPACE
				cb.newCode(39, CBMKeys.CURSOR_LEFT_RIGHT),
				cb.newCode(40, CBMKeys.CURSOR_UP_DOWN),

				cb.newCode(37, new CBMKeys[] { CBMKeys.CURSOR_LEFT_RIGHT, CBMKeys.RIGHT_SHIFT }),
				cb.newCode(38, new CBMKeys[] { CBMKeys.CURSOR_UP_DOWN, CBMKeys.RIGHT_SHIFT }),

				cb.newCode(112, CBMKeys.F1),
				cb.newCode(113, new CBMKeys[] { CBMKeys.F1, CBMKeys.RIGHT_SHIFT }),

				cb.newCode(114, CBMKeys.F3),
				cb.newCode(115, new CBMKeys[] { CBMKeys.F3, CBMKeys.RIGHT_SHIFT }),

				cb.newCode(116, CBMKeys.F5),
				cb.newCode(117, new CBMKeys[] { CBMKeys.F5, CBMKeys.RIGHT_SHIFT }),

				cb.newCode(118, CBMKeys.F7),
				cb.newCode(119, new CBMKeys[] { CBMKeys.F7, CBMKeys.RIGHT_SHIFT }),

				cb.newCode(8, CBMKeys.DELETE), // DELETE
				cb.newCode(45, CBMKeys.MINUS), // MINUS
				cb.newCode(18, CBMKeys.COMMODORE), // COMMODORE
				cb.newCode(47, CBMKeys.SLASH), // SLASH

				cb.newCode(104, createJoystickUpdater(JOYSTICK_PORT_TWO_INDEX, JOYSTICK_UP_MASK)),
				cb.newCode(98, createJoystickUpdater(JOYSTICK_PORT_TWO_INDEX, JOYSTICK_DOWN_MASK)),
				cb.newCode(100, createJoystickUpdater(JOYSTICK_PORT_TWO_INDEX, JOYSTICK_LEFT_MASK)),
				cb.newCode(102, createJoystickUpdater(JOYSTICK_PORT_TWO_INDEX, JOYSTICK_RIGHT_MASK)),
				cb.newCode(96, createJoystickUpdater(JOYSTICK_PORT_TWO_INDEX, JOYSTICK_FIRE_ONE_MASK)) };
	}

	/**
	 * Called by a Code on both press and release with the same pressed flag it writes to the
	 * matrix; NULL_UPDATER lets matrix-only codes leave the joysticks untouched.
	 */
	private static interface JoyStickUpdater {
		public void updateJoySticks(JoyStick[] joySticks, boolean pressed);
	}

	private static final JoyStickUpdater NULL_UPDATER = new JoyStickUpdater() {
		@Override
		public void updateJoySticks(JoyStick[] joySticks, boolean pressed) {
			// Do nothing
		}
	};

	/**
	 * Writes slot joystickNumber of joySticks_ directly, not through joystickIndexLookup_, so
	 * swapping ports changes only which slot a read sees.
	 */
	private static final JoyStickUpdater createJoystickUpdater(final int joystickNumber, final int joystickMask) {
		return new JoyStickUpdater() {
			@Override
			public void updateJoySticks(JoyStick[] joySticks, boolean pressed) {
				if (pressed) {
					joySticks[joystickNumber].include(joystickMask);
				} else {
					joySticks[joystickNumber].exclude(joystickMask);
				}
			}
		};
	}

	private static final class JoyStick {
		private int mask_ = 0;

		public boolean isJoyLeft() {
			if ((mask_ & JOYSTICK_LEFT_MASK) != 0) {
				return true;
			}
			return false;
		}

		public boolean isJoyRight() {
			if ((mask_ & JOYSTICK_RIGHT_MASK) != 0) {
				return true;
			}
			return false;
		}

		public boolean isJoyUp() {
			if ((mask_ & JOYSTICK_UP_MASK) != 0) {
				return true;
			}
			return false;
		}

		public boolean isJoyDown() {
			if ((mask_ & JOYSTICK_DOWN_MASK) != 0) {
				return true;
			}
			return false;
		}

		public boolean isJoyFireOne() {
			if ((mask_ & JOYSTICK_FIRE_ONE_MASK) != 0) {
				return true;
			}
			return false;
		}

		/**
		 * The & 31 keeps only the five bits defined in KeyboardMatrix; for example include(36)
		 * sets only bit value 4.
		 */
		public void include(int maskAddition) {
			mask_ |= (maskAddition & 31);
		}

		public void exclude(int maskAddition) {
			// Clears the given bits and any bit above bit 4; for example a mask of 21 after
			// exclude(4) becomes 17.
			mask_ &= (~maskAddition & 31);
		}

		public int getJoystickMask() {
			return mask_;
		}

	}

	/**
	 * After one call port 0 reads slot 1 and port 1 reads slot 0; a second call restores the
	 * original order.
	 */
	public void swapJoysticks() {
		int temp = joystickIndexLookup_[JOYSTICK_PORT_ONE_INDEX];
		joystickIndexLookup_[JOYSTICK_PORT_ONE_INDEX] = joystickIndexLookup_[JOYSTICK_PORT_TWO_INDEX];
		joystickIndexLookup_[JOYSTICK_PORT_TWO_INDEX] = temp;
	}

	public int getJoystickMask(int joystickNumber) {
		JoyStick j = getJoyStick(joystickNumber);
		if (j == null) {
			return 0;
		}

		return j.getJoystickMask();
	}

	/**
	 * Numbers of 2 or more give null, which the public readers turn into 0 or false.
	 */
	private final JoyStick getJoyStick(int joystickNumber) {
		if (joystickNumber >= joySticks_.length) {
			return null;
		}

		return joySticks_[joystickIndexLookup_[joystickNumber]];
	}

	public boolean isJoyLeft(int joystickNumber) {
		JoyStick j = getJoyStick(joystickNumber);
		if (j == null) {
			return false;
		}
		return j.isJoyLeft();
	}

	public boolean isJoyRight(int joystickNumber) {
		JoyStick j = getJoyStick(joystickNumber);
		if (j == null) {
			return false;
		}
		return j.isJoyRight();
	}

	public boolean isJoyUp(int joystickNumber) {
		JoyStick j = getJoyStick(joystickNumber);
		if (j == null) {
			return false;
		}
		return j.isJoyUp();
	}

	public boolean isJoyDown(int joystickNumber) {
		JoyStick j = getJoyStick(joystickNumber);
		if (j == null) {
			return false;
		}
		return j.isJoyDown();
	}

	public boolean isJoyFire1(int joystickNumber) {
		JoyStick j = getJoyStick(joystickNumber);
		if (j == null) {
			return false;
		}
		return j.isJoyFireOne();
	}

	/**
	 * Scans from the end and returns the last entry with this event code, or null when there is
	 * none.
	 */
	private final static Code getCode(int keyEventCode, Code[] keyCodes) {
		for (int i = keyCodes.length - 1; i >= 0; i--) {
			Code c = keyCodes[i];
			if (c.isMatching(keyEventCode)) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Falls back to the normal table when shift is held but the event has no shifted entry, so
	 * event 65 with shift still presses A.
	 */
	private final Code getCode(int keyEventCode, boolean withShift) {
		if (withShift) {
			Code c = getCode(keyEventCode, shiftedMatrixLookup_);
			if (c != null) {
				return c;
			}
		}

		return getCode(keyEventCode, matrixLookup_);
	}

	public void keyPressed(int keyEventCode, boolean withShift) {
		Code c = getCode(keyEventCode, withShift);
		if (c != null) {
			// Recording the Code lets the release undo the same cells even if shift changed
			// meanwhile; pressing the same event again overwrites the record.
			pressedCodes_.put(keyEventCode, c);
			c.updateMatrix(matrix_, true, joySticks_);
		} else {
			// An unknown event only prints a message and leaves the matrix and joysticks as they
			// were.
			System.out.println("NO FIND CODE!");
		}
	}

	public void keyReleased(int keyEventCode, boolean withShift) {
		Code c = pressedCodes_.remove(keyEventCode);
		if (c == null) {
			// Without a recorded press, the Code is looked up again with the current shift state.
			c = getCode(keyEventCode, withShift);
		}
		if (c != null) {
			c.updateMatrix(matrix_, false, joySticks_);
		}
	}

	@Override
	public int getSelectedByRow(int rows) {
		int result = 0xFF;
		int bitCheck = 0x80;
		for (int i = 7; i >= 0; i--) {
			if ((rows & bitCheck) == 0) {
				result &= getSelectedFromRow(i);
			}
			bitCheck >>= 1;
		}
		return result;
	}

	@Override
	public int getSelectedByColumn(int rows) {
		int result = 0xFF;
		int bitCheck = 0x80;
		for (int i = 7; i >= 0; i--) {
			if ((rows & bitCheck) == 0) {
				result &= getSelectedFromColumn(i);
			}
			bitCheck >>= 1;
		}
		return result;
	}

	/**
	 * ORs instead of ANDs, so a bit reads 0 only if that key is held in every selected row; with
	 * nothing selected the result is 0x00.
	 */
	public int getSelectedAlt(int rows) {
		int result = 0x00;
		int bitCheck = 0x80;
		for (int i = 7; i >= 0; i--) {
			if ((rows & bitCheck) == 0) {
				result |= getSelectedFromRow(i);
			}
			bitCheck >>= 1;
		}
		return result;
	}

	public int getSelectedFromRow(int row) {
		// The & 63 wraps the row by its low three bits, so row 9 reads the cells of row 1.
		int baseIndex = ((row * 8) & (8 * 8 - 1));
		int result = 0x00;

		for (int i = 1, j = 0; j < 8; j++) {
			// A key that is not held sets its bit, so bit j is 1 for an idle key in column j and 0
			// for a held one.
			if (!matrix_[baseIndex++]) {
				result |= i;
			}
			i <<= 1;
		}

		return result;
	}

	public int getSelectedFromColumn(int column) {
		// Steps down the column through cells column, column+8 and so on up to column+56, giving
		// one bit per row.
		int baseIndex = column;
		int result = 0x00;

		for (int i = 1, j = 0; j < 8; j++) {
			if (!matrix_[baseIndex]) {
				result |= i;
			}
			baseIndex += 8;
			i <<= 1;
		}

		return result;
	}

	/**
	 * Binds one host event code to the cells it sets, the cells it forces off and a joystick
	 * updater.
	 */
	private static final class Code {
		private final int javaCode_;
		private final int[] keys_;
		private final int[] offKeys_;

		private final JoyStickUpdater joystickUpdater_;

		public Code(int javaCode, int key) {
			this(javaCode, new int[] { key });
		}

		/**
		 * No cells are touched; only the updater acts.
		 */
		public Code(int javaCode, JoyStickUpdater joystickUpdater) {
			this(javaCode, new int[0], new int[0], joystickUpdater);
		}

		public Code(int javaCode, int[] keys) {
			this(javaCode, keys, new int[0], NULL_UPDATER);
		}

		public Code(int javaCode, int key, int[] offKeys, JoyStickUpdater joystickUpdater) {
			this(javaCode, new int[] { key }, offKeys, joystickUpdater);
		}

		public Code(int javaCode, int key, int offKey, JoyStickUpdater joystickUpdater) {
			this(javaCode, new int[] { key }, new int[] { offKey }, joystickUpdater);
		}

		public Code(int javaCode, int[] keys, int[] offKeys, JoyStickUpdater joystickUpdater) {
			this.javaCode_ = javaCode;
			this.joystickUpdater_ = joystickUpdater;
			this.keys_ = keys;
			this.offKeys_ = offKeys;
		}

		public boolean isMatching(int eventCode) {
			if (javaCode_ == eventCode) {
				return true;
			}
			return false;
		}

		/**
		 * The code takes over how the matrix is activated. This allows special combination to be
		 * turned on and off etc.
		 * 
		 * @param matrix
		 * @param down
		 * @param joySticks
		 */
		public void updateMatrix(boolean[] matrix, boolean down, JoyStick[] joySticks) {
			// keys_ are written first and offKeys_ after, so a cell in both ends up off; offKeys_
			// are cleared on release as well as on press.
			for (int i = 0; i < keys_.length; i++) {
				matrix[keys_[i]] = down;
			}

			for (int i = 0; i < offKeys_.length; i++) {
				matrix[offKeys_[i]] = false;
			}

			joystickUpdater_.updateJoySticks(joySticks, down);
		}

		public String toString() {
			return "Code:" + javaCode_;
		}

	}

}
