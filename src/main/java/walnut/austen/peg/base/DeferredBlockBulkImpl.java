/*
 * Holds an already parsed element and replays it on demand: buildBlockBulk asks the target for a
 * peer, decodes the element into it, then ends it.
 */
package walnut.austen.peg.base;

import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.impl.AllDecodersNutty;

public final class DeferredBlockBulkImpl implements DeferredBlockBulk
{
	public DeferredBlockBulkImpl(ResolvedPackratElement myElement)
	{
		myElement_ = myElement;
	}
	
	@Override
	public final void buildBlockBulk(final DeferredTarget target)
	{
		final BlockBulkPatternPeer child = target.createBlockBulk();
	
		// A null peer skips decoding, and end() is not called.
		if(child != null)
		{
			myElement_.updateConstruction(new AllDecodersNutty.BlockBulkDecoder(child));
	
			child.end();
		}
	}
	
	private final ResolvedPackratElement myElement_;
}
