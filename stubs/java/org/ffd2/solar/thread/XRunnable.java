/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a task body that can be halted through its callback.
 */
package org.ffd2.solar.thread;

import org.ffd2.solar.algorithm.AlgorithmCallback;
import org.ffd2.solar.algorithm.AlgorithmHaltedException;

public interface XRunnable {
  public void run(AlgorithmCallback callback) throws AlgorithmHaltedException;
}
