/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * A token as the generated lexer makes it and the generated decoders read it: a typed value and the
 * 1-based line and character where the token starts.
 */
public interface BaseToken {
	public BaseToken[] getArrayElements();
	public String getStringValue();
	public int getIntValue();
	public boolean getBooleanValue();
	public double getDoubleValue();
	public int getLineNumber();
	public int getCharacterNumber();
}
