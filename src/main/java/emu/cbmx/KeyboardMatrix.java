/*
 * Contract for reading an emulated keyboard matrix and joysticks: a byte choosing rows or columns
 * goes in and their key states come back, while each joystick reports directions and fire. The
 * five masks use bits 0 to 4.
 */
package emu.cbmx;

public interface KeyboardMatrix {
	
	public static final int JOYSTICK_LEFT_MASK = 4;
	public static final int JOYSTICK_RIGHT_MASK = 8;
	public static final int JOYSTICK_UP_MASK = 1;
	public static final int JOYSTICK_DOWN_MASK = 2;
	public static final int JOYSTICK_FIRE_ONE_MASK = 16;

	public int getSelectedByRow(int rows);

	public int getSelectedByColumn(int columns);

	public boolean isJoyLeft(int joystickNumber);

	public boolean isJoyRight(int joystickNumber);

	public boolean isJoyUp(int joystickNumber);

	public boolean isJoyDown(int joystickNumber);

	public boolean isJoyFire1(int joystickNumber);

	public int getJoystickMask(int joystickNumber);

}
