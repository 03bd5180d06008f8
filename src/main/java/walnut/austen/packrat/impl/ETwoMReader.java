/*
 * Recognises grammar rule 12, a left-recursive list of INTEGER tokens separated by minus signs.
 * build first tries the minus form, which reads rule 12's own result from the column at offset 0
 * and then needs '-' and an INTEGER; if that fails, it falls back to a single INTEGER. The minus
 * form succeeds only when the column already holds a resolved rule 12 result at that offset.
 * Either way, the new element is passed to getImprovedByOrNull on the existing element.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class ETwoMReader implements NuttyPackrat.BaseReader {

	public ETwoMReader(NuttyPackrat basePackrat) {

		basePackrat_ = basePackrat;
	}

	@Override
	public final PackratElement build(NuttyPackrat.Column column, PackratElement element) {

		final ResolvedPackratElement newElement = new ResolvedPackratElement();
		int width = 0;

		newElement.mark();

		// The minus form is tried first, so a longer match built on an existing rule 12 result
		// takes precedence over the one-token base form.
		width = decodeMinusForETwoM(newElement, column, 0);

		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 0, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		newElement.mark();

		width = decodeBaseForETwoM(newElement, column, 0);

		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 1, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		return null;
	}

	//------------------------------------------------------

	public final int decodeMinusForETwoM(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// e-two-m: e-two-m '-' INTEGER | INTEGER ;

		int newOffset = baseCurrentOffset;

		///---

		// current element
		//
		// now check RHS sequence items

		//                 0:  e-two-m
		//
		//                 1:  -  (MINUS_SYMBOL)
		//
		//                 2:  INTEGER


		///---

			// non-terminal item (left-recursive reference to this rule)
			//
			//                <e_two_m>
			final ResolvedPackratElement newItem00 = column.getResult(newOffset, 12).getResolved();

		// When no rule 12 result is resolved at this offset, the minus form fails and build falls
		// back to the base form.
		if (null == newItem00)  return -1;

		newOffset += newItem00.getWidth();

		newElement.addSubNode(0, newItem00);

		///---

		// basic terminal item
		//
		//               1:  - (MINUS_SYMBOL)
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		if (!tt01.isMINUS_SYMBOL())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		// basic terminal item
		//
		//               2:  INTEGER
		final BasicTokensToken tt02 = column.getColumnToken(newOffset);

		if (!tt02.isINTEGER())  return -1;

		newOffset++;

		// Only the trailing INTEGER is kept, as base argument 0. For example, with a width-1 rule
		// 12 result at offset 0, tokens INTEGER '-' INTEGER give 1+1+1 = 3.
		newElement.addBaseArgument(0, tt02);

		///---

		return newOffset;
	}

	//------------------------------------------------------

	public final int decodeBaseForETwoM(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// e-two-m: e-two-m '-' INTEGER | INTEGER ;

		int newOffset = baseCurrentOffset;

		///--

		// basic terminal item
		//
		//               0:  INTEGER
		final BasicTokensToken tt00 = column.getColumnToken(newOffset);

		// The base form accepts one INTEGER, also stored as base argument 0. The alternative
		// number (0 or 1) set in build is what tells the two forms apart.
		if (!tt00.isINTEGER())  return -1;

		newOffset++;

		newElement.addBaseArgument(0, tt00);

		///---

		return newOffset;
	}

	//------------------------------------------------------


	private final int ruleIndex   = 12;

	private final NuttyPackrat basePackrat_;
}
