/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * Receives the stored parts of a match, in the order they were recorded, when the match is
 * replayed by ResolvedPackratElement.updateConstruction.
 */
public interface NodeConstruction {
	public void addExtraInt(int slot, int value);
	public void addExtraError(int slot, ErrorInfo error);
	public void addExtraMark(int slot, BaseToken mark);
	public void addExtraBoolean(int slot, boolean value);
	public void addExtraString(int slot, String value);
	public void addSubToken(int slot, BaseToken token);
	public void addSubNode(int slot, ResolvedPackratElement node);
}
