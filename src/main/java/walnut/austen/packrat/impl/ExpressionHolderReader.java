/*
 * Recognises grammar rule 9: a rule 10 result followed by a ';' token. build runs the single
 * decode method from offset 0 under a mark and, for a positive width, tags the element with
 * alternative 0 and rule index 9 before passing it to getImprovedByOrNull.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class ExpressionHolderReader implements NuttyPackrat.BaseReader {

	public ExpressionHolderReader(NuttyPackrat basePackrat) {

		basePackrat_ = basePackrat;
	}

	@Override
	public final PackratElement build(NuttyPackrat.Column column, PackratElement element) {

		final ResolvedPackratElement newElement = new ResolvedPackratElement();
		int width = 0;

		newElement.mark();

		width = decodeExpressionBaseForExpressionHolder(newElement, column, 0);

		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 0, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		return null;
	}

	//------------------------------------------------------

	public final int decodeExpressionBaseForExpressionHolder(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// expression-holder: Expression ";" ;

		int newOffset   = baseCurrentOffset;

		///---

		//                    0:  Expression
		//
		//                    1:  ;


		///---

		// non-terminal item
		//
		//               0:  Expression

		// basic terminal tokens are not stored but non-terminals are

		final ResolvedPackratElement newItem00 = column.getResult(newOffset, 10).getResolved();

		// Rule 10 is required at the start. Its result is kept as sub-node 0, and its width
		// decides where the semicolon must be.
		if (null == newItem00)  return -1;

		newOffset += newItem00.getWidth();

		newElement.addSubNode(0, newItem00);

		///---

		// basic terminal item
		//
		//               1:  ;
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		if (!tt01.isSEMI_COLON_SYMBOL())  return -1;

		// With a width-4 rule 10 result, the semicolon is checked at offset 4 and the method
		// returns 5.
		newOffset++;  // basic terminal tokens are not stored

		///---

		return newOffset;
	}

	//------------------------------------------------------


	private final int ruleIndex   = 9;

	private final NuttyPackrat basePackrat_;
}
