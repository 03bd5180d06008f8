/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * What a StateOperation sees of the engine while the token just matched is handled.
 */
public interface OperationEnvironment {
	/**
	 * The state the next token starts in.
	 */
	public void setBaseState(int baseState);
	/**
	 * Counts one line; the next line starts just after the current token.
	 */
	public void newLine();
	public int getTokenLine();
	public int getTokenCharacter();
	/**
	 * The whole text of the current token.
	 */
	public String getTokenStringValue();
	/**
	 * The part of the current token from start (inclusive) to end (exclusive).
	 */
	public String getTokenStringValueRange(int start, int end);
	/**
	 * The low mark of the position variable, or 0 if the token never set it.
	 */
	public int getPositionVariableDefaultLow(int variable);
	/**
	 * The high mark of the position variable, or the token length if the token never set it.
	 */
	public int getPositionVariableDefaultHigh(int variable);
}
