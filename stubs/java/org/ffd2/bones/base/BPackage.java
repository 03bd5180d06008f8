// Stand-in for the org.ffd2.bones library (not available from any registry): one package of the
// generated-code model, holding top-level classes and sub-packages.
package org.ffd2.bones.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A package of generated classes. Only packages marked for output are written; a package asked
 * for with doOutput once stays marked.
 */
public class BPackage implements BClassContainer {
	private final String[] path_;
	private boolean doOutput_;
	private final LinkedHashMap<String, BPackage> children_ = new LinkedHashMap<String, BPackage>();
	private final ArrayList<BClass> types_ = new ArrayList<BClass>();

	BPackage(final String[] path, final boolean doOutput) {
		path_ = path;
		doOutput_ = doOutput;
	}

	/**
	 * Gets or creates the package path below this one. Only the package reached is marked for
	 * output, not the ones passed on the way.
	 */
	public BPackage getChild(final String[] path, final boolean doOutput) {
		BPackage current = this;
		for(final String name : path) {
			current = current.getChild(name, false);
		}
		current.doOutput_ |= doOutput;
		return current;
	}

	public BPackage getChild(final String name, final boolean doOutput) {
		BPackage child = children_.get(name);
		if(child == null) {
			final String[] childPath = new String[path_.length + 1];
			System.arraycopy(path_, 0, childPath, 0, path_.length);
			childPath[path_.length] = name;
			child = new BPackage(childPath, false);
			children_.put(name, child);
		}
		child.doOutput_ |= doOutput;
		return child;
	}

	/**
	 * Adds a top-level class; each one is written to its own file.
	 */
	@Override
	public void addType(final BClass type) {
		type.setPackage(this);
		types_.add(type);
	}

	final String getQualifiedName() {
		return String.join(".", path_);
	}

	final String[] getPath() {
		return path_;
	}

	final boolean isDoOutput() {
		return doOutput_;
	}

	final ArrayList<BClass> getTypes() {
		return types_;
	}

	final Iterable<BPackage> getChildren() {
		return children_.values();
	}
}
