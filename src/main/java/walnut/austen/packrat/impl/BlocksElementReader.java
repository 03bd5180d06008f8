/*
 * Recognises one element of grammar rule 22 by trying three alternatives in a fixed order. The
 * first is an output declaration (OUTPUT_KEYWORD, rule 20, ';'). The second is a database
 * declaration (DATABASE_KEYWORD, ID, '{', zero or more rule 21 results, '}'). The third is a block
 * declaration (BLOCK_KEYWORD, ID, rule 23). build takes the first alternative whose decode method
 * returns a positive width and tags the element with that alternative's number, 0, 1 or 2. Each
 * decode method advances an offset from 0 and returns -1 at the first mismatch, and a mark before
 * each attempt lets undoToMark discard what a failed attempt recorded on the shared element.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.lexi.tokens.WBaseToken;
import walnut.austen.packrat.library.NuttyPackrat;

public final class BlocksElementReader implements NuttyPackrat.BaseReader {

	public BlocksElementReader(NuttyPackrat basePackrat) {

		basePackrat_ = basePackrat;
	}

	@Override
	public final PackratElement build(NuttyPackrat.Column column, PackratElement element) {

		final ResolvedPackratElement newElement = new ResolvedPackratElement();
		int width = 0;

		newElement.mark();

		width = decodeOutputDeclarationForBlocksElement(newElement, column, 0);

		// A width of 0 or less counts as failure. On success, alternative number 0 and rule index
		// 22 are stored with the width, and getImprovedByOrNull decides what is returned.
		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 0, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		newElement.mark();

		width = decodeDatabaseForBlocksElement(newElement, column, 0);

		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 1, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		newElement.mark();

		width = decodeBlockForBlocksElement(newElement, column, 0);

		if (width > 0) {

			newElement.removeLastMark();
			newElement.setDetails(width, 2, ruleIndex);
			return element.getImprovedByOrNull(newElement);

		} else {

			newElement.undoToMark();
		}

		// No alternative matched, so the column yields no element for this rule.
		return null;
	}

	//------------------------------------------------------

	public final int decodeOutputDeclarationForBlocksElement(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// output-declaration: OUTPUT_KEYWORD <rule 20> ";" ;

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//             0:  OUTPUT_KEYWORD
		final WBaseToken tt00 = column.getColumnToken(newOffset);

		// The keyword must be the first token; it is only checked, not recorded.
		if (!tt00.isOUTPUT_KEYWORD())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

			// non-terminal item
			final ResolvedPackratElement newItem01 = column.getResult(newOffset, 20).getResolved();

		// Rule 20 is required right after the keyword and becomes sub-node 0. With a width-3
		// result, the closing ';' is looked for at offset 4 and the method returns 5.
		if (null == newItem01)  return -1;

		newOffset += newItem01.getWidth();

		newElement.addSubNode(0, newItem01);

		//---

		// basic terminal item
		//
		//               2:  ;

		///---

		final BasicTokensToken tt02 = column.getColumnToken(newOffset);

		if (!tt02.isSEMI_COLON_SYMBOL())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		return newOffset;
	}

	//------------------------------------------------------

	public final int decodeDatabaseForBlocksElement(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// database-declaration: DATABASE_KEYWORD ID "{" zero-or-more-sub "}" ;

		int newOffset = baseCurrentOffset;
		int ii00      = 0;

		///---

		// basic terminal item
		//
		//             0:  DATABASE_KEYWORD
		WBaseToken tt00 = column.getColumnToken(newOffset);

		if (!tt00.isDATABASE_KEYWORD())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		// basic terminal item
		//
		//             1:  ID
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		if (!tt01.isID())  return -1;

		newOffset++;

		// The database name is the only token kept, as base argument 0; the keyword and braces are
		// only checked.
		newElement.addBaseArgument(0, tt01);

		///---

		// basic terminal item
		//
		//             2:  "{"
		final BasicTokensToken tt02 = column.getColumnToken(newOffset);

		if (!tt02.isLEFT_CURLY())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///--- loop on zero or more ZERO_OR_MORE elements

		ii00 = newOffset;

		// One mark covers the whole loop. Each rule 21 match moves newOffset forward and bumps the
		// mark, and a failed match undoes back to the mark. That failure returns -1, which ends
		// the loop. For '{' directly followed by '}', the first probe fails at once, so zero items
		// are accepted.
		newElement.mark();

		while (ii00 >= 0) {

			ii00 = zeroOrMoreSub(newElement, column, newOffset);

			if (ii00 > newOffset) {

				newOffset = ii00; newElement.bumpLastMark();

			} else {

				newElement.undoToMark();
			}
		}

		///--- right curly brace

		// basic terminal item
		//
		//               "}"
		final BasicTokensToken tt4 = column.getColumnToken(newOffset);

		// After the loop, newOffset sits just past the last accepted item, so the closing brace
		// must follow directly. For example, DATABASE_KEYWORD ID '{' plus two width-2 items and
		// '}' returns 3+4+1 = 8.
		if (!tt4.isRIGHT_CURLY())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		return newOffset;
	}

	//------------------------------------------------------

	public final int zeroOrMoreSub(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// Probes rule 21 once at the given offset and adds the result as sub-node 0 each time, so
		// repeated items all use index 0.
		int newOffset = baseCurrentOffset;

		///---

			// non-terminal item
			final ResolvedPackratElement newItem15 = column.getResult(newOffset, 21).getResolved();

		if (null == newItem15)  return -1;

		newOffset += newItem15.getWidth();

		newElement.addSubNode(0, newItem15);

		///---

		return newOffset;
	}

	//------------------------------------------------------

	public final int decodeBlockForBlocksElement(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// block-declaration:    BLOCK_KEYWORD ID <rule 23> ;

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//                0:  BLOCK_KEYWORD
		final WBaseToken tt00 = column.getColumnToken(newOffset);

		if (!tt00.isBLOCK_KEYWORD())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		// basic terminal item
		//
		//                1:  ID
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		if (!tt01.isID())  return -1;

		newOffset++;

		// As in the database form, only the ID is recorded, as base argument 0.
		newElement.addBaseArgument(0, tt01);

		///---

			// non-terminal item
			final ResolvedPackratElement newItem02 = column.getResult(newOffset, 23).getResolved();

		// Rule 23 ends the block declaration, so its width sets where the match stops; no closing
		// token follows.
		if (null == newItem02)  return -1;

		newOffset += newItem02.getWidth();

		newElement.addSubNode(0, newItem02);

		///---

		return newOffset;
	}

	//------------------------------------------------------


	private final int ruleIndex   = 22;

	private final NuttyPackrat basePackrat_;
}
