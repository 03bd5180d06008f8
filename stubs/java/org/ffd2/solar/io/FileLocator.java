/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a place files are read from and written to, by names relative to it.
 */
package org.ffd2.solar.io;

import java.io.IOException;

public interface FileLocator {
  /**
   * The whole content of the named file.
   */
  public byte[] readBytes(String fileName) throws IOException;

  /**
   * Writes text (UTF-8) to fileName in the sub-directory named by directoryPath (one component
   * per element, possibly none), creating directories as needed and replacing any old file.
   */
  public void writeText(String[] directoryPath, String fileName, String text) throws IOException;

  /**
   * Deletes the files of the sub-directory named by directoryPath whose names end with suffix
   * (none when the directory does not exist).
   */
  public void deleteFiles(String[] directoryPath, String suffix) throws IOException;
}
