/*
 * Gives operations read and write access to an overflow flag.
 */
package emu.cpu;

public interface OverflowFlagAccess
{
    public boolean isOverflow();
    public void setOverflow(boolean b);
}
