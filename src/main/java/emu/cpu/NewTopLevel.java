/*
 * Paces emulation in real time: a scheduled Runner loops forever, sleeping until each frame's
 * target time and then asking the graphics chip to run one frame, handing it the CycleUser. start
 * can reset the CPU first, charging the vector read to the opcode cycle tracker, before it
 * schedules the loop, and stop ends the scheduled task.
 */
package emu.cpu;

import emu.display.GraphicsChip;

import org.ffd2.solar.algorithm.AlgorithmCallback;
import org.ffd2.solar.algorithm.AlgorithmHaltedException;
import org.ffd2.solar.general.Debug;
import org.ffd2.solar.thread.ScheduledTaskInterface;
import org.ffd2.solar.thread.TaskScheduler;
import org.ffd2.solar.thread.XRunnable;

public class NewTopLevel
{
    private final CycleUser cycleUser_;
    private final CycleTracker opcodeCycleTracker_;
    private final CPU6502 cpu_;
    private final ScheduledTaskInterface taskInterface_;
    private final Runner runner_;
    private final GraphicsChip graphicsDriver_;
    public NewTopLevel(CPU6502 cpu, CycleUser cycleUser, GraphicsChip graphicsDriver, CycleTracker opcodeCycleTracker, TaskScheduler scheduler)
    {
        cycleUser_ = cycleUser;
        cpu_ = cpu;
        graphicsDriver_ = graphicsDriver;
        // Starts at 50 frames per second until setFramesPerSecond changes it.
        runner_ = new Runner(50);
        taskInterface_ = scheduler.createScheduledTask(runner_);

        opcodeCycleTracker_ = opcodeCycleTracker;
    }
    public void setFramesPerSecond(int fps)
    {
        runner_.setFramesPerSecond(fps);
    }
    public void start(boolean reset)
    {
        if (reset)
        {
            cpu_.signalReset(opcodeCycleTracker_);
        }
        taskInterface_.rescheduleASAP();
    }
    public final void stop()
    {
        Debug.println("Stopping runner!");
        taskInterface_.stopTask();
    }

    private final class Runner implements XRunnable
    {
        /**
         * Volatile, so a rate set from another thread is seen on the next frame.
         */
        private volatile int fps_;
        public Runner(int fps)
        {
            fps_ = fps;
        }
        public void setFramesPerSecond(int fps)
        {
            fps_ = fps;
        }
        @Override
        public synchronized void run(AlgorithmCallback callback) throws AlgorithmHaltedException
        {
            long targetTime = System.currentTimeMillis();
            int frameCount = 0;

            long zeroFrameTime = targetTime;
            while (true)
            {
                final int fps = fps_;
                callback.newIteration();
                // The frame time is in whole milliseconds, so fps must be positive (0 throws
                // ArithmeticException); 60 fps gives 16 ms, slightly faster than 60 frames a
                // second.
                long frameTime = (1000 / fps);
                long currentTime = System.currentTimeMillis();
                if (currentTime < targetTime)
                {
                    try
                    {
                        Thread.sleep(targetTime - currentTime);
                    }
                    catch (InterruptedException i)
                    {
                    }
                    callback.newIteration();
                    currentTime = System.currentTimeMillis();
                }
                // When late, the target jumps forward whole frames past now instead of running
                // frames back to back to catch up, e.g. 45 ms late at 20 ms frames moves it 3
                // frames.
                while (currentTime >= targetTime)
                {
                    targetTime += frameTime;
                }
                graphicsDriver_.doFrame(cycleUser_);
                frameCount++;
                if (frameCount >= fps_)
                {
                    frameCount = 0;
                    long now = System.currentTimeMillis();
                    long timeTakenFor50Frames = now - zeroFrameTime;
                    // A warning is logged only when one measured second of frames is off by more
                    // than 50 ms.
                    if (Math.abs(1000 - timeTakenFor50Frames) > 50)
                    {
                        Debug.println(fps, " frame time:", timeTakenFor50Frames);
                    }
                    zeroFrameTime = now;
                }
            }
        }
    }
}
