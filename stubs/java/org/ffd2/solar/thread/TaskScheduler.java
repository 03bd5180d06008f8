/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * makes tasks that run on a ThreadPool and can be stopped and started again.
 */
package org.ffd2.solar.thread;

import org.ffd2.solar.algorithm.AlgorithmCallback;
import org.ffd2.solar.algorithm.AlgorithmHaltedException;

public final class TaskScheduler {
  private final ThreadPool pool_;

  public TaskScheduler(ThreadPool pool) {
    pool_ = pool;
  }

  public ScheduledTaskInterface createScheduledTask(XRunnable task) {
    return new ScheduledTask(task);
  }

  private final class ScheduledTask implements ScheduledTaskInterface, AlgorithmCallback, XRunnable {
    private final XRunnable task_;
    private boolean running_ = false;
    private boolean stopRequested_ = false;
    /** Set when rescheduleASAP comes while a stop is still being carried out. */
    private boolean restartAfterStop_ = false;
    private Thread taskThread_ = null;

    public ScheduledTask(XRunnable task) {
      task_ = task;
    }

    public synchronized void rescheduleASAP() {
      if(running_) {
        if(stopRequested_) {
          restartAfterStop_ = true;
        }
        return;
      }
      running_ = true;
      stopRequested_ = false;
      pool_.doTask(this, this);
    }

    public void stopTask() {
      synchronized(this) {
        if(!running_) {
          return;
        }
        stopRequested_ = true;
        restartAfterStop_ = false;
        if(Thread.currentThread() == taskThread_) {
          return;
        }
        boolean interrupted = false;
        while(running_) {
          try {
            wait();
          } catch(InterruptedException e) {
            interrupted = true;
          }
        }
        if(interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }

    public synchronized void newIteration() throws AlgorithmHaltedException {
      if(stopRequested_) {
        throw new AlgorithmHaltedException();
      }
    }

    public void queryPleaseStop() throws AlgorithmHaltedException {
      newIteration();
    }

    /**
     * The body run on the pool: runs the task until it stops, again if a restart was asked for
     * meanwhile.
     */
    public void run(AlgorithmCallback callback) {
      synchronized(this) {
        taskThread_ = Thread.currentThread();
      }
      while(true) {
        try {
          task_.run(this);
        } catch(AlgorithmHaltedException e) {
          // Stopped as asked.
        } catch(RuntimeException | Error e) {
          e.printStackTrace();
        }
        synchronized(this) {
          if(restartAfterStop_) {
            restartAfterStop_ = false;
            stopRequested_ = false;
            continue;
          }
          running_ = false;
          stopRequested_ = false;
          taskThread_ = null;
          notifyAll();
          return;
        }
      }
    }
  }
}
