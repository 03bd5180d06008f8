package onion.base;

import java.io.File;

/**
 * Decides which files an OFileChooser lists. Directories are passed to it too.
 */
public interface OFileFilter {
  public boolean isShouldAccept(File file);
  public String getDescription();
}
