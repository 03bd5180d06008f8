/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * runs each task at once on a thread of its own (daemon threads, so they never keep the program
 * alive).
 */
package org.ffd2.solar.thread;

import org.ffd2.solar.algorithm.AlgorithmCallback;
import org.ffd2.solar.algorithm.AlgorithmHaltedException;

public final class ThreadPool {
  private int threadCount_ = 0;

  public ThreadPool() {
  }

  /**
   * Starts the task now. Its callback never asks it to stop.
   */
  public TaskInterface doTask(XRunnable task) {
    return doTask(task, new AlgorithmCallback() {
      public void newIteration() {
      }
      public void queryPleaseStop() {
      }
    });
  }

  final TaskInterface doTask(final XRunnable task, final AlgorithmCallback callback) {
    final Thread thread;
    synchronized(this) {
      thread = new Thread(new Runnable() {
        public void run() {
          try {
            task.run(callback);
          } catch(AlgorithmHaltedException e) {
            // The task has stopped as asked.
          }
        }
      }, "solar-pool-" + (threadCount_++));
    }
    thread.setDaemon(true);
    thread.start();
    return new TaskInterface() {
    };
  }
}
