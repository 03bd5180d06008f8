// Stand-in for the org.ffd2.bones library (not available from any registry): the root of a
// generated-code model, which writes the Java source files of the packages marked for output.
package org.ffd2.bones.base;

import java.io.IOException;

import org.ffd2.solar.io.FileLocator;

/**
 * The root package. Output goes through a FileLocator whose root is the root of the package
 * tree: each top-level class of a package marked for output becomes "Name.java" in the
 * package's directory.
 */
public class GeneratedPackage extends BPackage {
	private final boolean doDeletes_;

	/**
	 * With doDeletes, the ".java" files already in a directory are removed before the package's
	 * classes are written there.
	 */
	public GeneratedPackage(final boolean doOutput, final boolean doDeletes, final String[] basePath) {
		super(basePath, doOutput);
		doDeletes_ = doDeletes;
	}

	public void constructAndOutput(final FileLocator target) throws IOException {
		output(this, target);
	}

	private void output(final BPackage current, final FileLocator target) throws IOException {
		if(current.isDoOutput() && !current.getTypes().isEmpty()) {
			if(doDeletes_) {
				target.deleteFiles(current.getPath(), ".java");
			}
			for(final BClass type : current.getTypes()) {
				target.writeText(current.getPath(), type.getName() + ".java", SourceText.renderFile(type));
			}
		}
		for(final BPackage child : current.getChildren()) {
			output(child, target);
		}
	}
}
