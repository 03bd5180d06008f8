/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * Passes errors on to the given catchers and remembers that one was reported.
 */
public final class ErrorCatcherTool implements LexErrorCatcher, PackratErrorCatcher {
	private final LexErrorCatcher lexErrorCatcher_;
	private final PackratErrorCatcher packratErrorCatcher_;
	private boolean isInError_ = false;

	public ErrorCatcherTool(final LexErrorCatcher lexErrorCatcher, final PackratErrorCatcher packratErrorCatcher) {
		lexErrorCatcher_ = lexErrorCatcher;
		packratErrorCatcher_ = packratErrorCatcher;
	}

	/**
	 * True once any error has passed through this tool.
	 */
	public final boolean isInError() {
		return isInError_;
	}

	@Override
	public final void lexError(final int lineNumber, final int characterNumber, final String text) {
		isInError_ = true;
		lexErrorCatcher_.lexError(lineNumber, characterNumber, text);
	}

	@Override
	public final void failedParse(final BaseToken maximumToken) {
		isInError_ = true;
		packratErrorCatcher_.failedParse(maximumToken);
	}

	@Override
	public final void failedParseWithErrorHint(final BaseToken maximumToken, final String hint) {
		isInError_ = true;
		packratErrorCatcher_.failedParseWithErrorHint(maximumToken, hint);
	}

	@Override
	public final void incompleteParse(final BaseToken lastToken, final BaseToken maximumToken) {
		isInError_ = true;
		packratErrorCatcher_.incompleteParse(lastToken, maximumToken);
	}

	@Override
	public final void incompleteParseWithErrorHint(final BaseToken lastToken, final BaseToken maximumToken, final String hint) {
		isInError_ = true;
		packratErrorCatcher_.incompleteParseWithErrorHint(lastToken, maximumToken, hint);
	}
}
