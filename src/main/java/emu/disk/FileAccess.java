/*
 * Directory entry that gives its base name and loads its contents into a LoadCallback.
 */
package emu.disk;

public interface FileAccess {
  public String getBaseName();
  public void loadFile(LoadCallback target);
}
