/*
 * Lets shared operations read and set a CPU's carry flag.
 */
package emu.cpu;

public interface CarryFlagAccess
{
    public boolean isCarry();
    public void setCarry(boolean b);
}
