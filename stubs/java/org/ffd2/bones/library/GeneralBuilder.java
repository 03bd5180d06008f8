// Stand-in for the org.ffd2.bones library (not available from any registry): the builder
// interface that code generators implement to fill a package model.
package org.ffd2.bones.library;

import org.ffd2.bones.base.BPackage;

/**
 * Something that adds its generated classes to a package model.
 */
public interface GeneralBuilder {
	public void constructPackage(BPackage packageAccess);
}
