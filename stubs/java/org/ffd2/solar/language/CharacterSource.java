/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * the text of a source file, read by character.
 */
package org.ffd2.solar.language;

public final class CharacterSource {
  private final String text_;

  public CharacterSource(String text) {
    text_ = text;
  }

  public int getLength() {
    return text_.length();
  }

  public char getCharacter(int index) {
    return text_.charAt(index);
  }

  public String toString() {
    return text_;
  }
}
