/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.base;

/**
 * A node of the tree being read. The reader calls newChild for each node found under this one.
 */
public interface ShellReaderNode {
	/**
	 * @return the node that receives the children of the new node, or null to skip that subtree
	 */
	public ShellReaderNode newChild(String type, ShellParameterSource parameters);
}
