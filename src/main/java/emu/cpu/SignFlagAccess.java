/*
 * Read and write access to one sign flag, passed into Register's 8-bit operations.
 */
package emu.cpu;

public interface SignFlagAccess {
	boolean isSign();

	void setSign(boolean s);

}
