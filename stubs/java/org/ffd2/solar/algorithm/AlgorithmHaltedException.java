/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * thrown inside a running task when it has been asked to stop.
 */
package org.ffd2.solar.algorithm;

public class AlgorithmHaltedException extends Exception {
  private static final long serialVersionUID = 1L;

  public AlgorithmHaltedException() {
    super("Algorithm halted");
  }
}
