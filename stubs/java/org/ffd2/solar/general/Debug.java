/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * debugging output.
 */
package org.ffd2.solar.general;

import java.util.Arrays;

public final class Debug {
  private Debug() {
  }

  /**
   * Prints the arguments one after another on one line of standard output. Arrays show their
   * contents; null shows as "null".
   */
  public static void println(Object... parts) {
    final StringBuilder line = new StringBuilder();
    for(Object part : parts) {
      if(part instanceof int[]) {
        line.append(Arrays.toString((int[]) part));
      } else if(part instanceof byte[]) {
        line.append(Arrays.toString((byte[]) part));
      } else if(part instanceof Object[]) {
        line.append(Arrays.deepToString((Object[]) part));
      } else {
        line.append(part);
      }
    }
    System.out.println(line);
  }

  /**
   * Marks code that is not finished: prints where it was reached from and returns an exception
   * for the caller to throw if it wants to.
   */
  public static RuntimeException finishMeMarker() {
    final RuntimeException marker = new UnsupportedOperationException("Not finished yet");
    final StackTraceElement[] trace = marker.getStackTrace();
    System.out.println("Unfinished code reached" + (trace.length > 1 ? " at " + trace[1] : ""));
    return marker;
  }
}
