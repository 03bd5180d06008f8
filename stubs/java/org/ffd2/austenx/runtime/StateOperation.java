/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * The action bound to one accepting operation number of a DFAEngine. It runs once for each token
 * that ends with that operation.
 */
public interface StateOperation {
	public void doOperation(OperationEnvironment environment);
}
