/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * hands out consecutive numbers from 0.
 */
package org.ffd2.solar.general;

public final class CountTracker {
  private int count_ = 0;

  public CountTracker() {
  }

  /**
   * Returns 0, then 1, 2, ...
   */
  public int allocateNext() {
    return count_++;
  }

  public int getNumberAllocated() {
    return count_;
  }
}
