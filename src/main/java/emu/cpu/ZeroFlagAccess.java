/*
 * Read and write access to one zero flag, passed into Register's 8-bit operations.
 */
package emu.cpu;

public interface ZeroFlagAccess {
	boolean isZero();

	void setZero(boolean z);

}
