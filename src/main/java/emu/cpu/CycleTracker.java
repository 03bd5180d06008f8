/*
 * Receives a call for each spent cycle, plus instruction dump controls.
 */
package emu.cpu;

public interface CycleTracker
{
    public void processingCycle();
    public void memoryAccessCycle();
    public void triggerDump(int instructionsToDump);
    public void stopDump();
}
