/*
 * Recognises one element of grammar rule 27 at the start of a column by trying two alternatives in
 * order: an inline form (ID, optional rule 25, optional STRING, then rule 23) and a ref form
 * (REF_KEYWORD, rule 28, ID, optional rule 25, optional STRING, optional semicolon). build drives
 * the attempts. Each decode method walks tokens from a start offset and returns the offset just
 * past what it matched, or -1. The maybeSub helpers each handle one optional piece and return -1
 * when it is absent. Matched tokens and sub-results are recorded on one shared
 * ResolvedPackratElement, and a mark/undoToMark pair around every attempt discards what a failed
 * attempt recorded.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;

public final class BlockElementReader implements NuttyPackrat.BaseReader {

	public BlockElementReader(NuttyPackrat basePackrat) {

		basePackrat_ = basePackrat;
	}

	@Override
	public final PackratElement build(NuttyPackrat.Column column, PackratElement element) {

		final ResolvedPackratElement newElement = new ResolvedPackratElement();
		int width = 0;

		// The mark lets a failed inline attempt be rolled back, so the ref alternative can reuse
		// the same element from a clean state.
		newElement.mark();

		width = decodeInlineForBlockElement(newElement, column, 0);

		// A width of 0 or -1 both count as failure. On success, alternative number 0 and rule
		// index 27 are stored with the width, and the element is offered to getImprovedByOrNull,
		// whose answer (possibly null) is returned.
		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 0, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		newElement.mark();

		width = decodeRefForBlockElement(newElement, column, 0);

		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 1, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		// Neither alternative matched, so no element is produced for this column.
		return null;
	}

	//------------------------------------------------------

	public final int decodeInlineForBlockElement(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// inline alternative: ID <rule 25>? STRING? <rule 23>

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//               0:  ID
		BasicTokensToken tt00 = column.getColumnToken(newOffset);

		// build passes offset 0, so the first token of the column must be an ID or this
		// alternative is rejected.
		if (!tt00.isID()) return -1;

		newOffset++;

		// The ID is kept as base argument 0 of the element.
		newElement.addBaseArgument(0, tt00);

		///---

		// possible (0 or 1) sub-rule, then possible (0 or 1) STRING
		int ii0 = newOffset;

		// Each optional piece gets its own mark, so a failed probe leaves both newOffset and the
		// element unchanged. For example, with tokens ID STRING ..., the rule 25 probe at offset 1
		// fails and is undone, then the STRING probe succeeds and moves newOffset to 2.
		newElement.mark();

		ii0 = maybeSub(newElement, column, ii0);

		if (ii0 < 0) newElement.undoToMark();
		else         {

			newOffset = ii0;
			newElement.removeLastMark();
		}

		newElement.mark();

		// The STRING probe starts from newOffset, not ii0, because ii0 may hold -1 after a failed
		// rule 25 probe.
		ii0 = maybeSub_1(newElement, column, newOffset);

		if (ii0 < 0) newElement.undoToMark();
		else         {

			newOffset = ii0;
			newElement.removeLastMark();
		}

		///---

		// non-terminal item
		final ResolvedPackratElement newItem00 = column.getResult(newOffset, 23).getResolved();

		// Rule 23 is required; a missing result at the current offset rejects the whole inline
		// form.
		if (null == newItem00)  return -1;

		// Adding the width makes the returned offset cover every token consumed. Continuing the
		// example, a width-3 rule 23 result at offset 2 makes the method return 5.
		newOffset += newItem00.getWidth();

		newElement.addSubNode(1, newItem00);

		///---

		return newOffset;
	}

	//------------------------------------------------------


	public final int maybeSub(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// Probes rule 25 at the given offset. The result becomes sub-node 0, and -1 tells the
		// caller to undo.
		int newOffset = baseCurrentOffset;

		///---

		// optional non-terminal item
		final ResolvedPackratElement newItem00 = column.getResult(newOffset, 25).getResolved();

		if (null == newItem00)  return -1;

		newOffset += newItem00.getWidth();

		newElement.addSubNode(0, newItem00);

		//---

		return newOffset;
	}

	/**
	 * Accepts one STRING token, stores it as sub-token 1 and returns the offset just past it; any
	 * other token gives -1.
	 */
	public final int maybeSub_1(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//               0:  STRING
		final BasicTokensToken tt00 = column.getColumnToken(newOffset);

		if (!tt00.isSTRING())  return -1;

		newElement.addSubToken(1, tt00);

		//---

		newOffset++;
		return newOffset;
	}

	//------------------------------------------------------


	public final int decodeRefForBlockElement(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// ref alternative: REF_KEYWORD <rule 28> ID <rule 25>? STRING? ;?

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//             0:  REF_KEYWORD
		WBaseToken tt00 = column.getColumnToken(newOffset);

		// This runs only after the inline form failed and was undone, so it starts again at offset
		// 0. Here the keyword is kept as base argument 0.
		if (!tt00.isREF_KEYWORD())  return -1;

		newOffset++;

		newElement.addBaseArgument(0, tt00);

		///---

			// non-terminal item
			final ResolvedPackratElement newItem01 = column.getResult(newOffset, 28).getResolved();

		// Rule 28 is required between the keyword and the ID. Its result becomes sub-node 0 and
		// its width is skipped.
		if (null == newItem01)  return -1;

		newOffset += newItem01.getWidth();

		newElement.addSubNode(0, newItem01);

		//---

		// basic terminal item
		//
		//               1:  ID
		final BasicTokensToken tt02 = column.getColumnToken(newOffset);

		if (!tt02.isID())  return -1;

		newOffset++;

		// The ID after rule 28 is stored as base argument 1, leaving slot 0 for the keyword.
		newElement.addBaseArgument(1, tt02);

		///---

		// possible (0 or 1) sub-rule, then possible (0 or 1) STRING

		int ii2 = newOffset;

		// The optional pieces are handled as in the inline form, but through maybeSub_2 and
		// maybeSub_3, which store into sub-node 1 and sub-token 2.
		newElement.mark();

		ii2 = maybeSub_2(newElement, column, ii2);

		if (ii2 < 0)  newElement.undoToMark();
		else          {

			newOffset = ii2;

			newElement.removeLastMark();
		}

		newElement.mark();

		ii2 = maybeSub_3(newElement, column, newOffset);

		if (ii2 < 0)  newElement.undoToMark();
		else          {

			newOffset = ii2;

			newElement.removeLastMark();
		}

		///---

		// possible (0 or 1) terminal item
		//
		//               ;
		newElement.mark();

		// The trailing semicolon is optional. For REF_KEYWORD, a width-2 rule 28 result, ID and
		// ';', the method returns 1+2+1+1 = 5, or 4 without the ';'.
		ii2 = maybeSub_4(newElement, column, newOffset);

		if (ii2 < 0)  newElement.undoToMark();
		else          {

			newOffset = ii2;

			newElement.removeLastMark();
		}

		///---

		return newOffset;
	}


	//------------------------------------------------------


	public final int maybeSub_2(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// Same as maybeSub, except that the rule 25 result goes into sub-node 1, because sub-node
		// 0 already holds rule 28.
		int newOffset = baseCurrentOffset;

		///---

		// optional non-terminal item
		final ResolvedPackratElement newItem00 = column.getResult(newOffset, 25).getResolved();

		if (null == newItem00)  return -1;

		newOffset += newItem00.getWidth();

		newElement.addSubNode(1, newItem00);

		//---

		return newOffset;
	}

	/**
	 * Accepts a STRING token as sub-token 2 and returns the next offset, or -1.
	 */
	public final int maybeSub_3(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//               STRING
		final BasicTokensToken tt00 = column.getColumnToken(newOffset);

		if (!tt00.isSTRING())  return -1;

		newElement.addSubToken(2, tt00);

		//---

		newOffset++;
		return newOffset;
	}

	//------------------------------------------------------

	public final int maybeSub_4(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// Only checks for a semicolon and steps over it. Nothing is added to the element, so
		// success changes only the offset.
		int newOffset = baseCurrentOffset;

		//               ;

		final BasicTokensToken tt00 = column.getColumnToken(newOffset);

		if (!tt00.isSEMI_COLON_SYMBOL())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		return newOffset;
	}

	//------------------------------------------------------


	private final int ruleIndex   = 27;

	private final NuttyPackrat basePackrat_;
}
