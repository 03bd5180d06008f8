/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * Receives the places where the lexer could not match any token.
 */
public interface LexErrorCatcher {
	/**
	 * No token matches the text at this 1-based line and character; text is the character found
	 * there.
	 */
	public void lexError(int lineNumber, int characterNumber, String text);
}
