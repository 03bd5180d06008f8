/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * The failed result. Any match improves on it.
 */
public final class ErrorElement implements PackratElement {
	private static final ErrorElement INSTANCE = new ErrorElement();

	private ErrorElement() {
	}

	public static final PackratElement getInstance() {
		return INSTANCE;
	}

	@Override
	public final ResolvedPackratElement getResolved() {
		return null;
	}

	@Override
	public final PackratElement getImprovedByOrNull(final ResolvedPackratElement candidate) {
		return candidate;
	}

	@Override
	public final PackratElement getImprovedByOrNull(final ResolvedPackratElement candidate, final int restraint) {
		return candidate;
	}
}
