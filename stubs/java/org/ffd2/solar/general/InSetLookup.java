/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a set of the numbers 0 to size-1, all in or all out at the start.
 */
package org.ffd2.solar.general;

public final class InSetLookup {
  private final boolean[] inSet_;

  public InSetLookup(int size, boolean initial) {
    inSet_ = new boolean[size];
    java.util.Arrays.fill(inSet_, initial);
  }

  public boolean isInSet(int value) {
    return inSet_[value];
  }
}
