/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * the state of one source file's parse, as ParserBase drives it.
 */
package org.ffd2.solar.compile;

import org.ffd2.solar.language.CharacterSource;

public interface ParserStateInterface {
  /**
   * The file was asked for again, this time for output.
   */
  public void updateDoOutputToTrue();

  /**
   * Parses the file's whole text.
   */
  public void startParse(CharacterSource fileText);
}
