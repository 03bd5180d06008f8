/*
 * Recognises grammar rule 21, which has one form: ROOT_KEYWORD, an ID, an optional STRING, an
 * assignment token, a second ID and a ';'. build runs decodeRootDeclarationForDatabaseElement from
 * offset 0 under a mark and, for a positive width, tags the element with alternative 0 and rule
 * index 21. The first ID becomes base argument 0, the STRING (via maybeSub) becomes sub-token 1,
 * and the second ID becomes base argument 2. The keyword, assignment and semicolon are only
 * checked.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;

public final class DatabaseElementReader implements NuttyPackrat.BaseReader {

	public DatabaseElementReader(NuttyPackrat basePackrat) {

		basePackrat_ = basePackrat;
	}

	@Override
	public final PackratElement build(NuttyPackrat.Column column, PackratElement element) {

		final ResolvedPackratElement newElement = new ResolvedPackratElement();
		int width = 0;

		newElement.mark();

		width = decodeRootDeclarationForDatabaseElement(newElement, column, 0);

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

	public final int decodeRootDeclarationForDatabaseElement(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// db-element    : ROOT_KEYWORD ID STRING? ASSIGNMENT ID ";" ;

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//           0:  ROOT_KEYWORD
		final WBaseToken tt00 = column.getColumnToken(newOffset);

		// Any mismatch returns -1 at once, and build then undoes whatever had been recorded.
		if (!tt00.isROOT_KEYWORD())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		// basic terminal item
		//
		//               1:  ID
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		if (!tt01.isID())  return -1;

		newOffset++;

		newElement.addBaseArgument(0, tt01);

		///--- allow 0 OR 1 STRING element

		//               2:  STRING
		int ii2 = newOffset;

		// The STRING is optional. A failed probe is undone and newOffset stays put, so the
		// assignment is then looked for right after the first ID.
		newElement.mark();

		ii2 = maybeSub(newElement, column, ii2);

		if (ii2 < 0) {

			newElement.undoToMark();

		} else {

			newOffset = ii2; newElement.removeLastMark();
		}

		///---

		// basic terminal item
		//
		//                3:  ASSIGNMENT
		final BasicTokensToken tt04 = column.getColumnToken(newOffset);

		if (!tt04.isASSIGNMENT())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		// basic terminal item
		//
		//               4:  ID
		final BasicTokensToken tt05 = column.getColumnToken(newOffset);

		// For example, ROOT_KEYWORD ID STRING ASSIGNMENT ID ';' ends at offset 6, and the same
		// tokens without the STRING end at offset 5.
		if (!tt05.isID())  return -1;

		newOffset++;

		newElement.addBaseArgument(2, tt05);

		///---

		// basic terminal item
		//
		//               5:  ;
		final BasicTokensToken tt06 = column.getColumnToken(newOffset);

		if (!tt06.isSEMI_COLON_SYMBOL())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		return newOffset;
	}

	//------------------------------------------------------

	public final int maybeSub(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// Returns the offset past one STRING token, recorded as sub-token 1, or -1 when the token
		// is something else.
		int newOffset = baseCurrentOffset;

		//             :  STRING

		final BasicTokensToken tt00 = column.getColumnToken(newOffset);

		if (!tt00.isSTRING())  return -1;

		newElement.addSubToken(1, tt00);

		newOffset++;

		return newOffset;
	}

	//------------------------------------------------------


	private final int ruleIndex   = 21;

	private final NuttyPackrat basePackrat_;
}
