/*
 * Packrat reader for grammar rule 23. It matches a left round bracket, then an optional
 * comma-separated list of rule 24 items, then a right round bracket. After that come a left curly
 * bracket, zero or more rule 27 items and a right curly bracket. List items are stored as sub
 * nodes in slot 0 and curly items in slot 1. A missing bracket anywhere fails the whole rule with
 * -1. Example, with each item one token wide: "( x , y ) { }" returns 7.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class BlockBulkReader implements NuttyPackrat.BaseReader {
	private final int rULE_INDEX_ = 23;
	private final NuttyPackrat basePackrat_;
	
	public BlockBulkReader(final NuttyPackrat basePackrat) {
		basePackrat_ = basePackrat;
	}
	
	@Override
	public final PackratElement build(final NuttyPackrat.Column column, final PackratElement oldElement) {
		final ResolvedPackratElement result = new ResolvedPackratElement();
 		final int width = decodeBlockBulk(result, column, 0);

		if(width > 0) {
			result.setDetails(width, 0, rULE_INDEX_);
			return oldElement.getImprovedByOrNull(result);
		}
		return null;
	}

	public final int decodeBlockBulk(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		BasicTokensToken token;

		token = column.getColumnToken(newOffset);
		if(!token.isLEFT_ROUND()) {
			return -1;
		}
		++newOffset;

		// optional comma separated list inside the round brackets
		result.mark();
		// maybeSub returning -1 means the list is absent, not an error. The attempt is undone and
		// the closing round bracket is checked at the same offset.
		final int delta = maybeSub(result, column, newOffset);
		if(delta < 0) {
			result.undoToMark();
		} else {
			newOffset = delta;
			result.removeLastMark();
		}

		token = column.getColumnToken(newOffset);
		if(!token.isRIGHT_ROUND()) {
			return -1;
		}
		++newOffset;
		token = column.getColumnToken(newOffset);
		if(!token.isLEFT_CURLY()) {
			return -1;
		}
		++newOffset;

		int checkOffset = newOffset;

		// zero or more entries inside the curly brackets
		result.mark();
		// The loop ends only when zeroOrMoreSub returns -1, that is, when rule 27 no longer
		// resolves. Each item that advances the offset is kept with bumpLastMark, and a failed try
		// is undone.
		while(checkOffset >= 0) {
			checkOffset = zeroOrMoreSub(result, column, newOffset);
			if(checkOffset > newOffset) {
				newOffset = checkOffset;
				result.bumpLastMark();
			} else {
				result.undoToMark();
			}
		}
		token = column.getColumnToken(newOffset);
		if(!token.isRIGHT_CURLY()) {
			return -1;
		}
		++newOffset;

		return newOffset;
	}
	
	/**
	 * The first rule 24 item is required. After it, each comma must be followed by another item.
	 * If a comma has no item after it, that try is undone and the offset stays before the comma,
	 * so the caller then finds a comma where it needs a right round bracket.
	 */
	public final int maybeSub(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		int tempOffset;
		result.mark();
		tempOffset = dividedPrimarySub(result, column, newOffset);
		if(tempOffset < 0) {
			result.undoToMark();
			return -1;
		}
		newOffset = tempOffset;
		result.bumpLastMark();

		while(tempOffset > 0) {
			// The comma and the next item form one unit: the item is tried only after the comma
			// matched, and both are dropped together if either fails.
			tempOffset = dividedSecondarySub(result, column, newOffset);
			if(tempOffset >= 0) {
				tempOffset = dividedPrimarySub(result, column, tempOffset);
			}
			if(tempOffset >= 0) {
				newOffset = tempOffset;
				result.bumpLastMark();
			} else {
				result.undoToMark();
				break;
			}
		}

		return newOffset;
	}
	
	public final int dividedPrimarySub(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		ResolvedPackratElement rule;

		rule = column.getResult(newOffset, 24).getResolved();
		if(rule == null) {
			return -1;
		}
		newOffset += rule.getWidth();
		// Slot 0 receives each list item in the order it was matched.
		result.addSubNode(0, rule);

		return newOffset;
	}
		
	public final int dividedSecondarySub(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		BasicTokensToken token;
		
		token = column.getColumnToken(newOffset);
		if(!token.isCOMMA_SYMBOL()) {
			return -1;
		}
		++newOffset;

		return newOffset;
	}

	public final int zeroOrMoreSub(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		ResolvedPackratElement rule;

		rule = column.getResult(newOffset, 27).getResolved();
		if(rule == null) {
			return -1;
		}
		newOffset += rule.getWidth();
		// Slot 1 receives each rule 27 item in the order it was matched.
		result.addSubNode(1, rule);

		return newOffset;
	}
}
