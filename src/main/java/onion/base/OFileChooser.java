package onion.base;

import java.io.File;

/**
 * A dialog for choosing files to open. Set it up, then show it with one of the show methods,
 * which wait until the user has answered.
 */
public interface OFileChooser {
  public void setCurrentDirectory(File directory);
  /**
   * Only files the filter accepts are listed.
   */
  public void setFileFilter(OFileFilter filter);
  /**
   * @return the chosen files, an empty array when the user cancels (never null).
   */
  public File[] showOpenDialogMulti();
  /**
   * @return the chosen file, or null when the user cancels.
   */
  public File showOpenDialogSingle();
}
