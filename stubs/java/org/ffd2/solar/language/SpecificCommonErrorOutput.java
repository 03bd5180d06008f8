/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a file's error output fixed at one line and character.
 */
package org.ffd2.solar.language;

public final class SpecificCommonErrorOutput {
  private final GeneralCommonErrorOutput general_;
  private final int line_;
  private final int character_;

  public SpecificCommonErrorOutput(GeneralCommonErrorOutput general, int line, int character) {
    general_ = general;
    line_ = line;
    character_ = character;
  }

  /**
   * The same file's output at another position.
   */
  public SpecificCommonErrorOutput createAdjusted(int line, int character) {
    return new SpecificCommonErrorOutput(general_, line, character);
  }

  public void error(String message) {
    general_.error(line_, character_, message);
  }

  /**
   * Reports that a found kind of type stands where a wanted kind is needed.
   */
  public void invalidTypeError(String found, String wanted) {
    error("Invalid type: " + found + " where " + wanted + " is needed");
  }
}
