/*
 * Recognises grammar rule 15 as a single sequence: a choice, tried in order, between a nested
 * choice (rule 13 or an INTEGER token) and rule 14, followed by a required INTEGER token. build
 * calls decodeC once and, for a positive width, tags the element with alternative 0 and rule index
 * 15. The helper methods return the offset after what they matched, or -1. The choices use
 * mark/undoToMark so that a failed branch leaves the element unchanged. No rule 13 or rule 14
 * result and no INTEGER token is added to the element, so a match records only its width.
 */
package walnut.austen.packrat.impl;

import austenx.general.lexi.tokens.BasicTokensToken;

import org.ffd2.austenx.runtime.PackratElement;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.packrat.library.NuttyPackrat;

public final class CReader implements NuttyPackrat.BaseReader {

	public CReader(NuttyPackrat basePackrat) {

		basePackrat_ = basePackrat;
	}

	@Override
	public final PackratElement build(NuttyPackrat.Column column, PackratElement element) {

		final ResolvedPackratElement newElement = new ResolvedPackratElement();
		// decodeC takes its own marks, so build does not. A result of 0 or -1 is treated as no
		// match.
		final int width = decodeC(newElement, column, 0);

		if (width > 0) {

			newElement.setDetails(width, 0, ruleIndex);
			return element.getImprovedByOrNull(newElement);
		}

		return null;
	}

	//------------------------------------------------------

	public final int decodeC(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		// choice of itemSub or <rule 14>, followed by INTEGER

		int newOffset = baseCurrentOffset;
		boolean ok = false;

		newElement.mark();

		// The ok flag makes this a first-match choice: once one branch succeeds, later branches
		// are skipped.
		if (!ok) {

			final int ii0 = itemSub(newElement, column, newOffset);

			if (ii0 < 0) {

				newElement.undoToMark();

			} else {

				newOffset = ii0; newElement.removeLastMark();
				ok        = true;
			}
		}

		//---

		newElement.mark();

		// Rule 14 is tried only when the nested choice failed. For example, if rule 13 is absent
		// and the first token is not an INTEGER, this branch runs at the same offset.
		if (!ok) {

			final int ii0 = itemSub_3(newElement, column, newOffset);

			if (ii0 < 0) {

				newElement.undoToMark();

			} else {

				newOffset = ii0; newElement.removeLastMark();
				ok        = true;
			}
		}

		///---

		if (!ok)  return -1;

		///---

		// basic terminal item
		//
		//               INTEGER
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		// The closing INTEGER must follow whatever the choice consumed. For INTEGER INTEGER, when
		// rule 13 does not match at offset 0, the nested choice takes offset 0, this check takes
		// offset 1, and the method returns 2.
		if (!tt01.isINTEGER())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		return newOffset;
	}

	//------------------------------------------------------


	public final int itemSub(
	final ResolvedPackratElement newElement,
	final NuttyPackrat.Column column,
	final int baseCurrentOffset) {

		///--- choice of <rule 13> or INTEGER

		int newOffset = baseCurrentOffset;
		boolean ok = false;

		newElement.mark();

		if (!ok) {

			// Rule 13 is tried before a bare INTEGER, so it wins whenever both could match.
			final int ii1 = itemSub_1(newElement, column, newOffset);

			if (ii1 < 0) {

				newElement.undoToMark();

			} else {

				newOffset = ii1; newElement.removeLastMark();
				ok        = true;
			}
		}

		//---

		newElement.mark();

		if (!ok) {

			final int ii2 = itemSub_2(newElement, column, newOffset);

			if (ii2 < 0) {

				newElement.undoToMark();

			} else {

				newOffset = ii2; newElement.removeLastMark();
				ok        = true;
			}
		}

		///--- if the choice match failed fail the whole
		///--- rule object and exit

		if (!ok)  return -1;

		///--- return the index of the first unmatched token

		return newOffset;
	}

	//------------------------------------------------------


	public final int itemSub_1(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		int newOffset = baseCurrentOffset;

		///---

			// non-terminal item, not stored
			final ResolvedPackratElement newItem00 = column.getResult(newOffset, 13).getResolved();

		// Only the width of the rule 13 result is used; the node itself is not attached.
		if (null == newItem00)  return -1;

		newOffset += newItem00.getWidth();

		///---

		return newOffset;
	}

	public final int itemSub_2(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		int newOffset = baseCurrentOffset;

		///---

		// basic terminal item
		//
		//               INTEGER
		final BasicTokensToken tt01 = column.getColumnToken(newOffset);

		// Accepts exactly one INTEGER token and consumes it without recording it.
		if (!tt01.isINTEGER())  return -1;

		newOffset++;  // basic terminal tokens are not stored

		///---

		return newOffset;
	}


	public final int itemSub_3(
		final ResolvedPackratElement newElement,
		final NuttyPackrat.Column column,
		final int baseCurrentOffset) {

		int newOffset = baseCurrentOffset;

		///---

			// non-terminal item, not stored
			final ResolvedPackratElement newItem11 = column.getResult(newOffset, 14).getResolved();

		// As with rule 13, only the width of the rule 14 result advances the offset.
		if (null == newItem11)  return -1;

		newOffset += newItem11.getWidth();

		///---

		return newOffset;
	}

	//------------------------------------------------------

	private final int ruleIndex   = 15;

	private final NuttyPackrat basePackrat_;
}
