/*
 * Collects directory entries as they are reported, keeping the first entry seen and one whose base
 * name starts with a requested prefix. Either of them can then be loaded into a LoadCallback on
 * demand.
 */
package emu.disk;

import org.ffd2.solar.general.Debug;

public class SimpleDirectoryTarget implements DirectoryTarget {
  private FileAccess firstFile_;
  private FileAccess requestedFile_;
  private final String requestedFileName_;
  private final boolean debug_ = false;

  public SimpleDirectoryTarget() {
    this(null);
  }
  
  public SimpleDirectoryTarget(String requestedFileName) {
    requestedFileName_= requestedFileName;
  }
  
  @Override
  public void setTitle(String title) {
  }

  @Override
  public void newFile(FileAccess file) {
    if(firstFile_ == null) 
      firstFile_ = file;
    
    // The match is on a prefix, not on the whole name, and a later match replaces an earlier one,
    // so the last matching entry wins. With the no-argument constructor nothing is ever recorded
    // here.
    if((requestedFileName_ != null) && 
       (file.getBaseName().startsWith(requestedFileName_))) {
      Debug.println("Found requested:", requestedFileName_);
      requestedFile_ = file;
    }
  }

  public boolean loadFirst(LoadCallback target) {
    return doLoad(firstFile_, target);
  }
  
  /**
   * Returns false without touching the target when no matching entry has been reported, which lets
   * the caller tell a load from a missing file.
   */
  private static final boolean doLoad(FileAccess file, LoadCallback target) {
    if(file != null) {
      file.loadFile(target);
      return true;
    }
    return false;
  }
  
  public boolean loadRequested(LoadCallback target) {
    return doLoad(requestedFile_, target);
  }
}
