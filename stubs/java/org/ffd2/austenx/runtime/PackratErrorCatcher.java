/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * Receives the outcome of a packrat parse that did not cover the whole token list. The hint may be
 * null.
 */
public interface PackratErrorCatcher {
	/**
	 * Nothing matched; maximumToken is the farthest token the parser looked at.
	 */
	public void failedParse(BaseToken maximumToken);
	public void failedParseWithErrorHint(BaseToken maximumToken, String hint);
	/**
	 * The root rule matched only up to lastToken; maximumToken is the farthest token the parser
	 * looked at.
	 */
	public void incompleteParse(BaseToken lastToken, BaseToken maximumToken);
	public void incompleteParseWithErrorHint(BaseToken lastToken, BaseToken maximumToken, String hint);
}
