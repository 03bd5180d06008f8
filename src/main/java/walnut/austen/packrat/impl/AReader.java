/*
 * Packrat reader for grammar rule 13. At offset 0 of a column it first tries rule 14 and then rule
 * 15, and the first one that resolves is taken. After that it requires one INTEGER token. Only
 * widths are used: the matched rule is not stored as a sub node.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class AReader implements NuttyPackrat.BaseReader {
	private final int rULE_INDEX_ = 13;
	private final NuttyPackrat basePackrat_;
	
	public AReader(final NuttyPackrat basePackrat) {
		basePackrat_ = basePackrat;
	}
	
	@Override
	public final PackratElement build(final NuttyPackrat.Column column, final PackratElement oldElement) {
		final ResolvedPackratElement result = new ResolvedPackratElement();
 		final int width = decodeA(result, column, 0);

		if(width > 0) {
			result.setDetails(width, 0, rULE_INDEX_);
			return oldElement.getImprovedByOrNull(result);
		}
		return null;
	}

	/**
	 * Example: if rule 14 resolves at offset 0 with width 3 and token 3 is INTEGER, the method
	 * returns 4. If neither rule resolves, or the token after the match is not INTEGER, it returns
	 * -1.
	 */
	public final int decodeA(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		boolean found = false;
		int checkOffset;

		result.mark();
		if(!found) {
			checkOffset = itemSub(result, column, newOffset);
			if(checkOffset < 0) {
				result.undoToMark();
			} else {
				newOffset = checkOffset;
				result.removeLastMark();
				found = true;
			}
		}
		result.mark();
		if(!found) {
			checkOffset = itemSub_1(result, column, newOffset);
			if(checkOffset < 0) {
				result.undoToMark();
			} else {
				newOffset = checkOffset;
				result.removeLastMark();
				found = true;
			}
		}
		if(!found) {
			return -1;
		}

		BasicTokensToken token;
		token = column.getColumnToken(newOffset);
		if(!token.isINTEGER()) {
			return -1;
		}
		++newOffset;

		return newOffset;
	}
	
	public final int itemSub(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		ResolvedPackratElement rule;

		// A null resolved element from the column means rule 14 does not match here, which is
		// reported as -1.
		rule = column.getResult(newOffset, 14).getResolved();
		if(rule == null) {
			return -1;
		}
		newOffset += rule.getWidth();

		return newOffset;
	}
		
	public final int itemSub_1(final ResolvedPackratElement result, final NuttyPackrat.Column column, final int baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		ResolvedPackratElement rule;

		rule = column.getResult(newOffset, 15).getResolved();
		if(rule == null) {
			return -1;
		}
		newOffset += rule.getWidth();

		return newOffset;
	}
}
