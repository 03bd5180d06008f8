/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a growable list of ints.
 */
package org.ffd2.solar.general;

public final class IntVector {
  private int[] elements_ = new int[16];
  private int size_ = 0;

  public IntVector() {
  }

  private final void ensureCapacity(int needed) {
    if(needed > elements_.length) {
      final int[] larger = new int[Math.max(needed, elements_.length * 2)];
      System.arraycopy(elements_, 0, larger, 0, size_);
      elements_ = larger;
    }
  }

  public void addElement(int value) {
    ensureCapacity(size_ + 1);
    elements_[size_++] = value;
  }

  /**
   * Appends count values of source, starting at start.
   */
  public void addElements(int[] source, int start, int count) {
    ensureCapacity(size_ + count);
    System.arraycopy(source, start, elements_, size_, count);
    size_ += count;
  }

  public int get(int index) {
    if(index < 0 || index >= size_) {
      throw new IndexOutOfBoundsException("Index " + index + " of " + size_);
    }
    return elements_[index];
  }

  public int size() {
    return size_;
  }

  public boolean isContains(int value) {
    for(int i = 0; i < size_; i++) {
      if(elements_[i] == value) {
        return true;
      }
    }
    return false;
  }

  public void removeAllElements() {
    size_ = 0;
  }

  /**
   * A copy of the values, exactly size() long.
   */
  public int[] getAsArray() {
    final int[] result = new int[size_];
    System.arraycopy(elements_, 0, result, 0, size_);
    return result;
  }
}
