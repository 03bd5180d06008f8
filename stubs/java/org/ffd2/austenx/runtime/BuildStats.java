/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * Counts gathered by one packrat parse, for printing.
 */
public final class BuildStats {
	private final int numberOfTokens_;
	private final int numberOfColumnObjects_;
	private final int numberOfTableAccesses_;
	private final int[] memorisationUseCounts_;
	private final String[] ruleNames_;
	private final int numberOfMemorisedRules_;

	public BuildStats(final int numberOfTokens, final int numberOfColumnObjects, final int numberOfTableAccesses, final int[] memorisationUseCounts, final String[] ruleNames, final int numberOfMemorisedRules) {
		numberOfTokens_ = numberOfTokens;
		numberOfColumnObjects_ = numberOfColumnObjects;
		numberOfTableAccesses_ = numberOfTableAccesses;
		memorisationUseCounts_ = memorisationUseCounts;
		ruleNames_ = ruleNames;
		numberOfMemorisedRules_ = numberOfMemorisedRules;
	}

	@Override
	public final String toString() {
		final StringBuilder result = new StringBuilder();
		result.append("tokens ").append(numberOfTokens_).append(", column objects ").append(numberOfColumnObjects_)
			.append(", table accesses ").append(numberOfTableAccesses_).append("\nmemo uses:");
		for(int i = 0; i < numberOfMemorisedRules_; i++) {
			result.append(' ').append(ruleNames_[i]).append('=').append(memorisationUseCounts_[i]);
		}
		return result.toString();
	}
}
