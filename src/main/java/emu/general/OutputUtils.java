/*
 * Formats values as upper-case hexadecimal, either as Strings or printed straight to System.out or
 * a PrintWriter, and can print a range of an array as rows of hex. Each nibble is taken by
 * shifting and masking and then mapped through HEX_LOOKUP, so only the low 8 or 16 bits appear.
 */
package emu.general;

import java.io.PrintWriter;

public class OutputUtils {
  public static final char[] HEX_LOOKUP = 
                                   {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
  
  /**
   * For example, 169 gives "A9", and 0x1A5 gives "A5" because higher bits are dropped.
   */
  public static final String toHEXString8(int value) {
    final char first = HEX_LOOKUP[(value >> 4) & 0xf];
    final char second = HEX_LOOKUP[value & 0xf];
    return new String(new char[] {first, second});
  }
  
  /**
   * For example, 0x12345 gives "2345".
   */
  public static final String toHEXString16(int value) {
    final char first = HEX_LOOKUP[(value >> 12) & 0xf];
    final char second = HEX_LOOKUP[(value >> 8) & 0xf];
    final char third = HEX_LOOKUP[(value >> 4) & 0xf];
    final char fourth = HEX_LOOKUP[value & 0xf];
    return new String(new char[] {first, second, third, fourth});
  }
  
  public static final void dumpHEX8(int value) {
    final char first = HEX_LOOKUP[(value >> 4) & 0xf];
    final char second = HEX_LOOKUP[value & 0xf];
    System.out.print(first);
    System.out.print(second);
  }
 
  public static final void dumpHEX16(int value) {
    System.out.print(HEX_LOOKUP[(value >> 12) & 0xf]);
    System.out.print(HEX_LOOKUP[(value >> 8) & 0xf]);
    System.out.print(HEX_LOOKUP[(value >> 4) & 0xf]);
    System.out.print(HEX_LOOKUP[value & 0xf]);
  }
 
  public static final void dumpHEX16(int value, PrintWriter output) {
    output.print(HEX_LOOKUP[(value >> 12) & 0xf]);
    output.print(HEX_LOOKUP[(value >> 8) & 0xf]);
    output.print(HEX_LOOKUP[(value >> 4) & 0xf]);
    output.print(HEX_LOOKUP[value & 0xf]);
  }

  public static final void dumpHEX8(int value, PrintWriter output) {
    output.print(HEX_LOOKUP[(value >> 4) & 0xf]);
    output.print(HEX_LOOKUP[value & 0xf]);
  }

  public static final void main(String[] args) {
    System.out.println("Test:" + toHEXString8(169));
    System.out.println("Test2:" + toHEXString8(255));
  }

  /**
   * Shows the final numberToShow entries, so the array must hold at least that many.
   */
  public static final void dumpLastValues(int countPerLine, int[] source, int numberToShow) {
    dumpValues(countPerLine, true, source, source.length - numberToShow, source.length);
  }

  /**
   * Each row starts with the index of its first value as a four-digit address. A partial final row
   * ends without a newline. For example, 16 per line over 0x10 to 0x28 prints rows at 0010 and
   * 0020, the second holding 8 values.
   */
  public static final void dumpValues(int countPerLine, boolean dumpAddress, int[] source, int start, int end) {
    int shownOnLine = 0;
    while(start < end) {
      if((shownOnLine == 0) && dumpAddress) {
          dumpHEX16(start);
          System.out.print(": ");
      }
      dumpHEX8(source[start ++]);
      shownOnLine ++;
      if(shownOnLine == countPerLine) {
        System.out.println();
        shownOnLine = 0;
      }
    }
  }

}
