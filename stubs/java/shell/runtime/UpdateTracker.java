/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.runtime;

/**
 * Told of every commit. Data classes call it with the database lock held.
 */
public interface UpdateTracker {
	public void notifyOfChange();
}
