/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a growable list.
 */
package org.ffd2.solar.general;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SimpleVector<T> implements Source<T>, Iterable<T> {
  private Object[] elements_ = new Object[8];
  private int size_ = 0;

  public SimpleVector() {
  }

  private final void ensureCapacity(int needed) {
    if(needed > elements_.length) {
      final Object[] larger = new Object[Math.max(needed, elements_.length * 2)];
      System.arraycopy(elements_, 0, larger, 0, size_);
      elements_ = larger;
    }
  }

  public void addElement(T element) {
    ensureCapacity(size_ + 1);
    elements_[size_++] = element;
  }

  @SuppressWarnings("unchecked")
  public T get(int index) {
    if(index < 0 || index >= size_) {
      throw new IndexOutOfBoundsException("Index " + index + " of " + size_);
    }
    return (T) elements_[index];
  }

  /**
   * Past the end, the vector grows and the places between are filled with null.
   */
  public void set(int index, T element) {
    if(index < 0) {
      throw new IndexOutOfBoundsException("Index " + index);
    }
    if(index >= size_) {
      ensureCapacity(index + 1);
      size_ = index + 1;
    }
    elements_[index] = element;
  }

  public int size() {
    return size_;
  }

  public boolean isEmpty() {
    return size_ == 0;
  }

  public void removeAllElements() {
    for(int i = 0; i < size_; i++) {
      elements_[i] = null;
    }
    size_ = 0;
  }

  private final void removeAt(int index) {
    System.arraycopy(elements_, index + 1, elements_, index, size_ - index - 1);
    size_--;
    elements_[size_] = null;
  }

  /**
   * Removes the first element that is this very object; returns its index, or -1 when absent.
   */
  public int removeElementByReference(T element) {
    for(int i = 0; i < size_; i++) {
      if(elements_[i] == element) {
        removeAt(i);
        return i;
      }
    }
    return -1;
  }

  /**
   * Removes the first element equal to the given one; returns its index, or -1 when absent.
   */
  public int removeElementByEquality(T element) {
    for(int i = 0; i < size_; i++) {
      final Object e = elements_[i];
      if(e == null ? element == null : e.equals(element)) {
        removeAt(i);
        return i;
      }
    }
    return -1;
  }

  public void copyInto(Object[] target) {
    System.arraycopy(elements_, 0, target, 0, size_);
  }

  /**
   * Reverses the order of the elements from fromIndex to the end.
   */
  public void reverseOrderOfElements(int fromIndex) {
    int low = fromIndex;
    int high = size_ - 1;
    while(low < high) {
      final Object swap = elements_[low];
      elements_[low] = elements_[high];
      elements_[high] = swap;
      low++;
      high--;
    }
  }

  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int next_ = 0;
      public boolean hasNext() {
        return next_ < size_;
      }
      @SuppressWarnings("unchecked")
      public T next() {
        if(next_ >= size_) {
          throw new NoSuchElementException();
        }
        return (T) elements_[next_++];
      }
    };
  }

  public String toString() {
    final StringBuilder sb = new StringBuilder("[");
    for(int i = 0; i < size_; i++) {
      if(i > 0) {
        sb.append(", ");
      }
      sb.append(elements_[i]);
    }
    return sb.append(']').toString();
  }
}
