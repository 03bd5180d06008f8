/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * stream helpers.
 */
package org.ffd2.solar.io;

import java.io.IOException;
import java.io.InputStream;

public final class IOTools {
  private IOTools() {
  }

  /**
   * Reads the stream to its end; closes it afterwards when closeAfter is true.
   */
  public static byte[] readBytes(InputStream stream, boolean closeAfter) throws IOException {
    try {
      return stream.readAllBytes();
    } finally {
      if(closeAfter) {
        stream.close();
      }
    }
  }
}
