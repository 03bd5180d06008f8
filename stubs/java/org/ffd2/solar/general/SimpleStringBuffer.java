/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a text buffer with hex and capitalising appends.
 */
package org.ffd2.solar.general;

public final class SimpleStringBuffer {
  private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
  private final StringBuilder text_ = new StringBuilder();

  public SimpleStringBuffer() {
  }

  public void clear() {
    text_.setLength(0);
  }

  public void append(String text) {
    text_.append(text);
  }

  public void append(char c) {
    text_.append(c);
  }

  public void append(int value) {
    text_.append(value);
  }

  /**
   * Appends the text with its first character in upper case.
   */
  public void appendCapitalised(String text) {
    if(text.length() > 0) {
      text_.append(Character.toUpperCase(text.charAt(0)));
      text_.append(text, 1, text.length());
    }
  }

  /**
   * Appends the text with its first character in lower case.
   */
  public void appendDecapitalised(String text) {
    if(text.length() > 0) {
      text_.append(Character.toLowerCase(text.charAt(0)));
      text_.append(text, 1, text.length());
    }
  }

  private final void appendHex(int value, int digits) {
    for(int shift = (digits - 1) * 4; shift >= 0; shift -= 4) {
      text_.append(HEX_DIGITS[(value >> shift) & 0xf]);
    }
  }

  /**
   * The low 8 bits as two upper-case hex digits.
   */
  public void appendHEXString8(int value) {
    appendHex(value, 2);
  }

  /**
   * The low 16 bits as four upper-case hex digits.
   */
  public void appendHEXString16(int value) {
    appendHex(value, 4);
  }

  public void newline() {
    text_.append('\n');
  }

  public void space() {
    text_.append(' ');
  }

  public String toString() {
    return text_.toString();
  }
}
