/*
 * Disk source that reports its directory to a DirectoryTarget.
 */
package emu.disk;

public interface GeneralDiskAccess {
  public void loadDirectory(DirectoryTarget target);
}
