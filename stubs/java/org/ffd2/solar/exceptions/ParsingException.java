/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * an error found while reading a source; updateError reports it at a position.
 */
package org.ffd2.solar.exceptions;

import org.ffd2.solar.language.SpecificCommonErrorOutput;

public class ParsingException extends Exception {
  private static final long serialVersionUID = 1L;

  public ParsingException(String message) {
    super(message);
  }

  public static ParsingException createGeneralSyntax(String message) {
    return new ParsingException("Syntax error: " + message);
  }

  public static ParsingException createObjectNotFound(String kind, String name) {
    return new ParsingException("Cannot find " + kind + " '" + name + "'");
  }

  public static ParsingException createInvalidType(String wanted, String found) {
    return new ParsingException("Invalid type: " + wanted + " wanted, but it is " + found);
  }

  /**
   * Records this error in the given output.
   */
  public void updateError(SpecificCommonErrorOutput output) {
    output.error(getMessage());
  }
}
