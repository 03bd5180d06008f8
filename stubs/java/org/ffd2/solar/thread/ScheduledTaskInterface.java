/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a task that can be started, stopped and started again.
 */
package org.ffd2.solar.thread;

public interface ScheduledTaskInterface {
  /**
   * Starts the task unless it is already running.
   */
  public void rescheduleASAP();

  /**
   * Makes the task's next newIteration (or queryPleaseStop) throw AlgorithmHaltedException. From
   * any thread but the task's own, it returns only once the task has ended.
   */
  public void stopTask();
}
