/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

import org.ffd2.solar.language.GeneralCommonErrorOutput;

/**
 * Reports lexing and parsing errors to a file's error output, at the line and character of the
 * token concerned. A parse that stopped early is reported at the farthest token the parser looked
 * at, where the text stopped making sense.
 */
public final class GeneralErrorCatcher implements ParserErrorCatcher {
	private final GeneralCommonErrorOutput output_;

	public GeneralErrorCatcher(final GeneralCommonErrorOutput output) {
		output_ = output;
	}

	@Override
	public final void lexError(final int lineNumber, final int characterNumber, final String text) {
		output_.error(lineNumber, characterNumber, "Unexpected character '" + text + "'");
	}

	@Override
	public final void failedParse(final BaseToken maximumToken) {
		failedParseWithErrorHint(maximumToken, null);
	}

	@Override
	public final void failedParseWithErrorHint(final BaseToken maximumToken, final String hint) {
		syntaxError(maximumToken, hint);
	}

	@Override
	public final void incompleteParse(final BaseToken lastToken, final BaseToken maximumToken) {
		incompleteParseWithErrorHint(lastToken, maximumToken, null);
	}

	@Override
	public final void incompleteParseWithErrorHint(final BaseToken lastToken, final BaseToken maximumToken, final String hint) {
		syntaxError(maximumToken, hint);
	}

	private final void syntaxError(final BaseToken token, final String hint) {
		output_.error(token.getLineNumber(), token.getCharacterNumber(),
			"Syntax error at '" + token.getStringValue() + "'" + (hint == null ? "" : ": " + hint));
	}
}
