/*
 * Receives the components of a package path one string at a time.
 */
package walnut.austen.peg.base;

public interface PackagePathElementPatternPeer
{
	void end();

	public void addComponent(java.lang.String value);
}
