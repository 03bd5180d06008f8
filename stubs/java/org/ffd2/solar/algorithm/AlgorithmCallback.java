/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * what a running task calls to learn whether it must stop.
 */
package org.ffd2.solar.algorithm;

public interface AlgorithmCallback {
  /**
   * Called at the start of each pass of a loop; throws when a stop has been asked for.
   */
  public void newIteration() throws AlgorithmHaltedException;

  /**
   * Throws when a stop has been asked for.
   */
  public void queryPleaseStop() throws AlgorithmHaltedException;
}
