/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * A memo held as one full matrix of columns by rules.
 */
public final class MatrixElementTable implements ElementTableInterface {
	private final PackratElement[][] results_;

	public MatrixElementTable(final int numberOfColumns, final int numberOfRules) {
		results_ = new PackratElement[numberOfColumns][numberOfRules];
	}

	@Override
	public final PackratElement getResult(final int column, final int ruleIndex) {
		return results_[column][ruleIndex];
	}

	@Override
	public final void setResult(final int column, final int ruleIndex, final PackratElement result) {
		results_[column][ruleIndex] = result;
	}
}
