/*
 * Callback that receives a directory's title and each file entry it lists.
 */
package emu.disk;

public interface DirectoryTarget {
  public void setTitle(String title);
  public void newFile(FileAccess file);
}
