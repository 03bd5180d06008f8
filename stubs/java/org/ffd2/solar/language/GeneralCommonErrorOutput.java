/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * the error output of one source file; it records errors, with their position, in a
 * BasicErrorTracker.
 */
package org.ffd2.solar.language;

public final class GeneralCommonErrorOutput {
  private final BasicErrorTracker tracker_;
  private final String fileName_;

  public GeneralCommonErrorOutput(BasicErrorTracker tracker, String fileName) {
    tracker_ = tracker;
    fileName_ = fileName;
  }

  /**
   * Records an error as "fileName:line:character: message".
   */
  public void error(int line, int character, String message) {
    tracker_.addError(fileName_ + ":" + line + ":" + character + ": " + message);
  }
}
