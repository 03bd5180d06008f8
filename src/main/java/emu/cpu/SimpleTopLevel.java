package emu.cpu;

import org.ffd2.solar.algorithm.AlgorithmCallback;
import org.ffd2.solar.algorithm.AlgorithmHaltedException;
import org.ffd2.solar.general.Debug;
import org.ffd2.solar.thread.ScheduledTaskInterface;
import org.ffd2.solar.thread.TaskScheduler;
import org.ffd2.solar.thread.XRunnable;

/**
 * This aims to be quite simple; a single thread running an emulated CPU. It either
 * executes code or waits for a short period of time, running one frame's worth of
 * cycles every 20ms (50Hz, 312 lines per frame).
 * 
 */
public class SimpleTopLevel {

	private final CycleUser baseCycleUser_; // Link in to items that use some
											// cycles
	private final CycleTracker opcodeCycleTracker_;
	private final CPU6502 cpu_; // Link into an emulated CPU
	private final ScheduledTaskInterface taskInterface_;
	private final Runner runner_;

	public SimpleTopLevel(final CPU6502 cpu, final CycleUser baseCycleUser, CycleTracker opcodeCycleTracker,
			TaskScheduler scheduler) {
		baseCycleUser_ = baseCycleUser;
		cpu_ = cpu;

		runner_ = new Runner();
		taskInterface_ = scheduler.createScheduledTask(runner_);

		opcodeCycleTracker_ = opcodeCycleTracker;
	}

	/**
	 * Reset is signalled before scheduling, so the first run starts from the reset state.
	 */
	public void start(boolean reset) {
		if (reset) {
			cpu_.signalReset(opcodeCycleTracker_);
		}

		taskInterface_.rescheduleASAP();
	}

	public final void stop() {
		// Initiates shutdown of the task
		taskInterface_.stopTask();
	}

	private final class Runner implements XRunnable {

		/**
		 * Each frame hands 312 lines × 68 cycles = 21216 cycles to the cycle user, one line at a
		 * time, paced to one frame per 20ms.
		 */
		public synchronized void run(AlgorithmCallback callback)
				throws AlgorithmHaltedException {
			/*
			 * Step 1: Initialise local variables Step 2: Loop { Step 3: process
			 * the correct number of cycles and update timings } At 50Hz, run an
			 * entire frame.
			 */
			final long frameTime = 20; // 20ms
			final int cyclesPerLine = 68;
			final int numberOfLinesPerFrame = 312;

			long nextTargetTime = System.currentTimeMillis();
			int frameCount = 0;
			long lastTS = nextTargetTime;

			while (true) {
				callback.newIteration();

				long now = System.currentTimeMillis();

				if (now < nextTargetTime) {
					try {
						Thread.sleep(nextTargetTime - now);
					} catch (InterruptedException e) {
						// An interrupted sleep is only printed, and the frame still runs.
						e.printStackTrace();
					}

					// This should help ensure we dont get a huge delay between
					// frames and try and process a huge number of frames
					callback.newIteration();
					// Treating now as the target lets the loop below advance the target by exactly
					// one frame.
					now = nextTargetTime;
				}

				// Skips every missed frame slot, so a stall leads to one frame rather than a burst
				// of catch-up frames.
				while (now >= nextTargetTime) {
					nextTargetTime += frameTime;
				}

				// One whole frame is processed, line by line
				int line = numberOfLinesPerFrame;
				while (line > 0) {
					baseCycleUser_.cyclesAvailable(cyclesPerLine);
					line--;
				}

				// Every 50 frames the elapsed wall time is printed. It is about 1000ms when
				// keeping pace.
				if (++frameCount == 50) {
					frameCount = 0;
					now = System.currentTimeMillis();
					long t = now - lastTS;
					Debug.println("50 frame time:", t);
					lastTS = now;
				}
			}
		}
	}

}
