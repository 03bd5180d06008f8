/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

import java.io.File;
import java.io.IOException;

import org.ffd2.solar.io.FileAccess;

/**
 * Keeps the tree of written nodes and outputs all of it on request.
 */
public interface ShellWriter {
	public ShellWriterParent getRoot();
	public void doOutput(FileAccess output) throws IOException;
	public void doOutput(File output) throws IOException;
}
