/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

/**
 * The parameters of one node as read. Each request answers the given default when the node has no
 * parameter of that name.
 */
public interface ShellParameterSource {
	public String requestStringValue(String name, String defaultValue);
	public int requestIntValue(String name, int defaultValue);
	public double requestDoubleValue(String name, double defaultValue);
	public boolean requestBooleanValue(String name, boolean defaultValue);
}
