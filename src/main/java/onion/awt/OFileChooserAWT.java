package onion.awt;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;

import onion.base.OFileChooser;
import onion.base.OFileFilter;

/**
 * A FileDialog shown as a modal open dialog over its frame. The filter's description has no
 * place in a FileDialog, so only its decision is used.
 */
public class OFileChooserAWT implements OFileChooser {
  private final FileDialog dialog_;

  public OFileChooserAWT(Frame parent, String title) {
    dialog_ = new FileDialog(parent, title, FileDialog.LOAD);
  }

  public void setCurrentDirectory(File directory) {
    dialog_.setDirectory(directory.getPath());
  }

  public void setFileFilter(final OFileFilter filter) {
    dialog_.setFilenameFilter(new FilenameFilter() {
      public boolean accept(File directory, String name) {
        return filter.isShouldAccept(new File(directory, name));
      }});
  }

  /**
   * FileDialog gives an empty array when the user cancels.
   */
  public File[] showOpenDialogMulti() {
    dialog_.setMultipleMode(true);
    dialog_.setVisible(true);
    return dialog_.getFiles();
  }

  public File showOpenDialogSingle() {
    dialog_.setMultipleMode(false);
    dialog_.setVisible(true);
    if( dialog_.getFile() == null ) {
      return null;
    }
    return new File(dialog_.getDirectory(), dialog_.getFile());
  }
}
