/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * collects error messages and prints them on request.
 */
package org.ffd2.solar.language;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public final class BasicErrorTracker {
  private final List<String> errors_ = new ArrayList<String>();

  public BasicErrorTracker() {
  }

  /**
   * Records one error message.
   */
  public synchronized void addError(String message) {
    errors_.add(message);
  }

  public synchronized boolean isHadError() {
    return !errors_.isEmpty();
  }

  /**
   * The same as isHadError.
   */
  public boolean isHasHadErrors() {
    return isHadError();
  }

  /**
   * Prints each error recorded so far on a line of its own, in the order they came.
   */
  public synchronized void outputAll(PrintWriter out) {
    for(String error : errors_) {
      out.println(error);
    }
    out.flush();
  }

  public void outputAllToSystemOut() {
    outputAll(new PrintWriter(System.out));
  }
}
