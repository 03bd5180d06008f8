/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a read-only indexed sequence.
 */
package org.ffd2.solar.general;

public interface Source<T> {
  public int size();
  public T get(int index);
}
