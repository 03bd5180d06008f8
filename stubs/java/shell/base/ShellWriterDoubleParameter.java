/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

public interface ShellWriterDoubleParameter {
	public void setValue(double value);
}
