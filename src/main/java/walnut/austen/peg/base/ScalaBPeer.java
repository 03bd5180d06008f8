/*
 * Chooses between two alternatives, One or Two, neither carrying values.
 */
package walnut.austen.peg.base;

public final class ScalaBPeer
{
	public static interface Indirect
	{
		public void createOne();
		public void createTwo();
	}
}
