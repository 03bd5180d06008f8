/*
 * Matches a run of string tokens at a column: the first string is recorded, and each following
 * string must differ from it; the run stops at the first non-string token or at a repeat of the
 * first value. build turns the run length into a ResolvedPackratElement for rule 3 and passes it
 * to the old element as a candidate improvement. decodeVariableMatch and zeroOrMoreSub share state
 * through the Column's public fields firstValue_, testValue_ and countValue__1_, so firstValue_
 * must be set before zeroOrMoreSub runs.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class VariableMatchReader implements NuttyPackrat.BaseReader {

	
	/**
	 * Must equal this reader's slot in NuttyPackrat.Table.readers_, which is index 3.
	 */
	private final int ruleIndex_ = 3;
	private final NuttyPackrat	basePackrat_;
	
	public VariableMatchReader(final NuttyPackrat	basePackrat) {
		basePackrat_ = basePackrat;
	}
	
	
	// PUBLIC METHODS
	
	@Override
	public final PackratElement build(		final NuttyPackrat.Column	column,
											final	PackratElement			oldElement) {
		final ResolvedPackratElement	result = new ResolvedPackratElement();
		
		// Example: tokens "x","y","z","x" give width 3, since the second "x" repeats the first
		// value and stops the run.
		final int	width = decodeVariableMatch(result, column, 0);
		
		if (width > 0) {
			result.setDetails(width, 0, ruleIndex_);
			// A null from getImprovedByOrNull makes Column.rebuildResult report no progress for
			// this rule.
			return( oldElement.getImprovedByOrNull(result));
		} else {
			return( null);
		}
		
		} // build()
	
	public final int decodeVariableMatch(		final ResolvedPackratElement	result,
												final NuttyPackrat.Column		column,
												final int						baseCurrentOffset) {
		int newOffset = baseCurrentOffset;
		// Column objects are pooled, and resetColumn leaves these fields as they were, so they are
		// cleared here before use.
		column.countValue__1_ = 0;
		column.testValue_ = "";
		column.firstValue_ = "";
		final BasicTokensToken	token = column.getColumnToken(newOffset);
		if (!token.isSTRING()) {
			return( -1);
		}
		column.firstValue_ = token.getStringValue();
		newOffset++;
		
		int	checkOffset = newOffset;
		result.mark();
		
		// zero or more following strings that differ from the first one
		while (checkOffset >= 0) {
			
			checkOffset = zeroOrMoreSub(result, column, newOffset);
			
			if (checkOffset > newOffset) {
				newOffset = checkOffset;
				result.bumpLastMark();
			} else {
				result.undoToMark();
			}
			
		}
		
		return( newOffset);
		
		} // decodeVariableMatch()
	
	
	// UTILITY METHODS
	
	public final int zeroOrMoreSub(		final ResolvedPackratElement	result,
										final NuttyPackrat.Column		column,
										final int						baseCurrentOffset) {
		int	newOffset = baseCurrentOffset;
		
		final BasicTokensToken	token = column.getColumnToken(newOffset);
		if (!token.isSTRING()) {
			return( -1);
		}
		// testValue_ is set even when the comparison below then fails.
		column.testValue_ = token.getStringValue();
		newOffset++;
		
		final String	left = column.firstValue_;
		final String	right = column.testValue_;
		
		// Example: with firstValue_ "a", a token "b" raises countValue__1_ and returns the next
		// offset, while "a" returns -1.
		final boolean	passQuery = !left.equals(right);
		
		if (passQuery) {
			column.countValue__1_++;
		} else {
			return( -1);
		}
		
		return newOffset;
		} // zeroOrMoreSub()
	
	
	} // class VariableMatchReader
