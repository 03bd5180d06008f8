// Stand-in for the org.ffd2.bones library (not available from any registry): anything that
// holds classes, either a package (top-level classes) or a class (nested classes).
package org.ffd2.bones.base;

/**
 * A package or class that classes can be added to.
 */
public interface BClassContainer {
	public void addType(BClass type);
}
