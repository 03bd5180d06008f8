/*
 * Stand-in for the WalnutX runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package org.walnutx.runtime.base;

import java.io.File;
import java.io.IOException;

import org.ffd2.solar.io.FileAccess;

/**
 * A generated database. The misspelt names are the ones the generated code implements.
 */
public interface WalnutXDatabase {
	public void forceWriteDatabse(FileAccess output) throws IOException;
	public void forceWriteDatabseToFile(File output) throws IOException;
}
