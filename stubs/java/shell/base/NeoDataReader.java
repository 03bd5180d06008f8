/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

import java.io.File;
import java.io.IOException;

import org.ffd2.solar.io.FileAccess;

/**
 * Reads a saved tree, handing each top-level node to root.newChild.
 */
public interface NeoDataReader {
	public void build(ShellReaderNode root, FileAccess input) throws IOException;
	public void build(ShellReaderNode root, File input) throws IOException;
}
