/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * factories for file locators based on a directory.
 */
package org.ffd2.solar.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileLocatorUtils {
  private FileLocatorUtils() {
  }

  /**
   * A locator on the current working directory.
   */
  public static FileLocator getDefault() {
    return new DirectoryLocator(new File(System.getProperty("user.dir")));
  }

  public static FileLocator getDirectoryBased(String directory) {
    return new DirectoryLocator(new File(directory));
  }

  private static final class DirectoryLocator implements FileLocator {
    private final File base_;

    public DirectoryLocator(File base) {
      base_ = base;
    }

    private final File directory(String[] directoryPath) {
      File dir = base_;
      for(String component : directoryPath) {
        dir = new File(dir, component);
      }
      return dir;
    }

    public byte[] readBytes(String fileName) throws IOException {
      return Files.readAllBytes(new File(base_, fileName).toPath());
    }

    public void writeText(String[] directoryPath, String fileName, String text) throws IOException {
      final File dir = directory(directoryPath);
      Files.createDirectories(dir.toPath());
      Files.write(new File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public void deleteFiles(String[] directoryPath, String suffix) throws IOException {
      final File[] files = directory(directoryPath).listFiles();
      if(files != null) {
        for(File f : files) {
          if(f.isFile() && f.getName().endsWith(suffix)) {
            Files.delete(f.toPath());
          }
        }
      }
    }
  }
}
