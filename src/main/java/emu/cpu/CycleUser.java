/*
 * Receives cycle budgets, either as a batch or as a single cycle.
 */
package emu.cpu;

public interface CycleUser
{
    public void cyclesAvailable(int numberOfCycles);
    public void cycleAvailable();
}
