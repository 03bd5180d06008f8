/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * The error hint of a parse (null when no rule gave one) and the token it was given at. The
 * farthest token the parser looked at is passed too; the catchers get it directly.
 */
public final class ErrorInfo {
	private final String hint_;
	private final BaseToken hintToken_;

	public ErrorInfo(final String hint, final BaseToken hintToken, final BaseToken maximumToken) {
		hint_ = hint;
		hintToken_ = hintToken;
	}

	/**
	 * The hint with the place it was given at, or null if there is no hint.
	 */
	public final String getMessage() {
		if(hint_ == null) {
			return null;
		}
		return hint_ + " (line " + hintToken_.getLineNumber() + ":" + hintToken_.getCharacterNumber() + ")";
	}
}
