/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * A rule's result at one token: either a match (ResolvedPackratElement) or the failure element.
 */
public interface PackratElement {
	/**
	 * The match, or null for a failure.
	 */
	public ResolvedPackratElement getResolved();
	/**
	 * The candidate if it is better than this result (it consumes strictly more tokens), else null.
	 */
	public PackratElement getImprovedByOrNull(ResolvedPackratElement candidate);
	public PackratElement getImprovedByOrNull(ResolvedPackratElement candidate, int restraint);
}
