/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

/**
 * Anything a written node can be created under.
 */
public interface ShellWriterParent {
	/**
	 * Children are written in the order they are created.
	 */
	public ShellWriterNode createChild(String type);
}
