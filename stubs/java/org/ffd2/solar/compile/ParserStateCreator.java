/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * makes the parser state of each new file ParserBase reads.
 */
package org.ffd2.solar.compile;

public interface ParserStateCreator<T extends ParserStateInterface> {
  public T generateParser(String fileName, boolean doOutput);
}
