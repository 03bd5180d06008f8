/*
 * Static helpers for byte data held as int arrays of 0 to 255. They cover little-endian decoding,
 * conversion between signed and unsigned bytes, pad-terminated string reading, and loading files
 * into such arrays. Each load overload reads raw bytes through a FileLocator or an InputStream and
 * widens them with expandBytes. The four-argument load falls back to the class path and requires
 * an exact file size.
 */
package emu.general;

import java.io.IOException;
import java.io.InputStream;

import org.ffd2.solar.io.FileLocator;
import org.ffd2.solar.io.IOTools;

public class GeneralUtils {
  public static final int[] getExtractedBytes(int[] sourceData , int start, int size) {
    final int[] result = new int[size];
    System.arraycopy(sourceData, start, result, 0, size);
    return result;
  }
  
  public static final int getLowByte(int loHiWord) {
    return loHiWord & 0xff;
  }
  
  public static final int getHighByte(int loHiWord) {
    return (loHiWord >> 8) & 0xff;
  }
  
  /**
   * Low byte first, so {0x34, 0x12} gives 0x1234. Each element must be 0 to 255, or its bits would
   * spill into the other byte.
   */
  public static final int readLowHighShort(int[] data, int offset) {
    return data[offset] | (data[offset + 1] << 8);
  }
  
  /**
   * The fourth byte is shifted into the top bits, so a value of 0x80 or more there makes the
   * result a negative int.
   */
  public static final int readLowHighInt(int[] data, int offset) {
    return data[offset] | (data[offset + 1] << 8) | (data[offset + 2] << 16) | (data[offset + 3] << 24);
  }
  
  /**
   * For example, -1 becomes 255; non-negative values pass through unchanged.
   */
  public static final int toUnsignedByte(int signed) {
    if(signed >= 0)
      return signed;
    else
      return signed + 256;
  }
  
  /**
   * For example, 200 becomes -56, and 0 to 127 pass through unchanged.
   */
  public static final int toSignedByte(int unsigned) {
    if(unsigned < 128)
      return unsigned;
    else
      return unsigned - 256;
  }
 
  /**
   * Counts up to the first pad value or to maxIndex. The loop tests with !=, so startIndex must
   * not be greater than maxIndex.
   */
  public static final int countStringLength(int[] data, int startIndex, int maxIndex, int padCharacter) {
    int currentIndex = startIndex;
    while(currentIndex != maxIndex) {
      if(data[currentIndex] == padCharacter)
        break;
      currentIndex++;
    }
    
    return currentIndex - startIndex;
  }
  
  /**
   * Each value is cast straight to a char, so bytes map to characters 0 to 255. For example, 'A',
   * 'B', then the pad value gives "AB".
   */
  public static final String readString(int[] data, int startOffset, int endOffsetPlusOne, int padCharacter) {
    final int length = countStringLength(data, startOffset, endOffsetPlusOne, padCharacter);
    final char[] result = new char[length];
    for(int i=0;i<length;i++) {
      result[i] = (char) data[startOffset + i];
    } 
    return new String(result);
  }
  
  public static final int[] load(FileLocator locator, String fileName) throws IOException {
    byte[] raw = locator.readBytes(fileName);
    return expandBytes(raw);
  }
  
  public static final int[] load(InputStream stream) throws IOException {
    byte[] raw = IOTools.readBytes(stream, true);
    return expandBytes(raw);
  }
  
  public static final int[] expandBytes(byte[] base) {
    final int[] result = new int[base.length];
    for(int i=0;i<base.length;i++) {
      final byte r = base[i];
      // Undoes Java's signed byte, so -1 becomes 255.
      result[i] = (r >= 0) ? r : (256 + r);
    }
    return result;
  }

  public static final int[] load(FileLocator locator, String fileName, int expectedFileSize, boolean dumpLoadTrace) throws IOException {
    int[] result;
    try {
       result = load(locator, fileName);
    }
    catch(IOException e) {
        // When the locator fails, the same name is looked up as a class-path resource through the
        // locator's class loader.
        final InputStream is = locator.getClass().getClassLoader().getResourceAsStream(fileName);
        if(is == null) {
          throw new IOException("File not found:" + fileName);
        }   
        
      result = load(is); 
    }
 
    if(result.length != expectedFileSize)
      throw new IOException("Incorrect file size for '" + fileName + "', expecting " + expectedFileSize);
    
    // The trace prints the last 128 values in rows of 16, so a traced file must hold at least 128
    // bytes.
    if(dumpLoadTrace) {
      System.out.println("Loaded:" + fileName);
      OutputUtils.dumpLastValues(16, result, 128);
      System.out.println("-----------------------");
      
    }
    return result; 
  }
}
