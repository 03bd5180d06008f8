/*
 * Stand-in for the org.ffd2.solar library (its maker's own library, not served by any registry):
 * a package path held as its components.
 */
package org.ffd2.solar.compile;

import java.util.ArrayList;

public final class PackageStore {
  private final ArrayList<String> components_ = new ArrayList<String>();

  public PackageStore() {
  }

  /**
   * Starts with a copy of the parent's components.
   */
  public PackageStore(PackageStore parent) {
    components_.addAll(parent.components_);
  }

  /**
   * Makes first the only component.
   */
  public void reset(String first) {
    components_.clear();
    components_.add(first);
  }

  public void addSub(String component) {
    components_.add(component);
  }

  public String[] getPathComponents() {
    return components_.toArray(new String[components_.size()]);
  }

  /**
   * The components followed by the suffix.
   */
  public String[] getPathComponents(String[] suffix) {
    final String[] result = new String[components_.size() + suffix.length];
    for(int i = 0; i < components_.size(); i++) {
      result[i] = components_.get(i);
    }
    System.arraycopy(suffix, 0, result, components_.size(), suffix.length);
    return result;
  }

  /**
   * The path as a relative directory name, components joined by '/'.
   */
  public String getFileName() {
    return String.join("/", components_);
  }
}
