/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

/**
 * A written node. Its parameters are written with their last set value, or the initial value
 * until then.
 */
public interface ShellWriterNode extends ShellWriterParent {
	public ShellWriterStringParameter createStringParameter(String name, String initialValue);
	public ShellWriterIntParameter createIntParameter(String name, int initialValue);
	public ShellWriterDoubleParameter createDoubleParameter(String name, double initialValue);
	public ShellWriterBooleanParameter createBooleanParameter(String name, boolean initialValue);
	/**
	 * Removes this node, and everything under it, from the output.
	 */
	public void deleteFromParent();
}
