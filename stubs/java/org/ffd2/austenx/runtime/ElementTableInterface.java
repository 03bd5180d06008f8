/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * The memo of rule results by token column and rule index.
 */
public interface ElementTableInterface {
	/**
	 * The stored result, or null if none was stored.
	 */
	public PackratElement getResult(int column, int ruleIndex);
	public void setResult(int column, int ruleIndex, PackratElement result);
}
