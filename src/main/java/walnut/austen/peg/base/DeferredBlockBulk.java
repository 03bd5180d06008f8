/*
 * Lets a block body be built later, into a peer the caller supplies.
 */
package walnut.austen.peg.base;

public interface DeferredBlockBulk
{
	public static interface DeferredTarget
	{
		public BlockBulkPatternPeer createBlockBulk();	
	}

	public void buildBlockBulk(DeferredTarget target);
}
