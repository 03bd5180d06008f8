/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a name given twice.
 */
package org.ffd2.solar.exceptions;

public class ItemAlreadyExistsException extends ParsingException {
  private static final long serialVersionUID = 1L;

  public ItemAlreadyExistsException(String kind, String name) {
    super("Already defined in " + kind + ": '" + name + "'");
  }
}
