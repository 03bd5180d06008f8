/*
 * Wraps one JFileChooser that keeps its title, directory and filter between calls, and shows it as
 * a modal open dialog over the parent component. Both show methods set multi-selection before
 * showing, so either may follow the other on the same chooser. A cancelled or closed dialog gives
 * an empty array or null.
 */
package onion.swing;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import onion.base.OFileChooser;
import onion.base.OFileFilter;

/**
 * A JFileChooser shown as a modal open dialog over its frame.
 */
public class OFileChooserSwing implements OFileChooser {
  private final Component parent_;
  private final JFileChooser chooser_;

  public OFileChooserSwing(Component parent, String title) {
    parent_ = parent;
    chooser_ = new JFileChooser();
    chooser_.setDialogTitle(title);
  }

  public void setCurrentDirectory(File directory) {
    chooser_.setCurrentDirectory(directory);
  }

  public void setFileFilter(final OFileFilter filter) {
    // The dialog passes each file it lists to the OFileFilter, and uses the filter's description
    // as the filter's label.
    chooser_.setFileFilter(new FileFilter() {
      public boolean accept(File file) {
        return filter.isShouldAccept(file);
      }
      public String getDescription() {
        return filter.getDescription();
      }});
  }

  public File[] showOpenDialogMulti() {
    chooser_.setMultiSelectionEnabled(true);
    if( chooser_.showOpenDialog(parent_) != JFileChooser.APPROVE_OPTION ) {
      return new File[0];
    }
    File[] selected = chooser_.getSelectedFiles();
    // Some look and feels leave the multiple selection empty when a single name was typed.
    if( selected.length == 0 && chooser_.getSelectedFile() != null ) {
      // Wrapping the single selection keeps a typed name from being lost when the multiple
      // selection comes back empty.
      return new File[] { chooser_.getSelectedFile() };
    }
    return selected;
  }

  public File showOpenDialogSingle() {
    // Switched off here because showOpenDialogMulti may have left the shared chooser in
    // multi-selection.
    chooser_.setMultiSelectionEnabled(false);
    if( chooser_.showOpenDialog(parent_) != JFileChooser.APPROVE_OPTION ) {
      return null;
    }
    return chooser_.getSelectedFile();
  }
}
