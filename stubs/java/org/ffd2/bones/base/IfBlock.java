// Stand-in for the org.ffd2.bones library (not available from any registry): an if statement of
// generated code.
package org.ffd2.bones.base;

/**
 * "if (conditional) { true code }", with no else part.
 */
public class IfBlock {
	private final BExpression conditional_ = new BExpression();
	private final BCodeBlock trueCode_ = new BCodeBlock();

	IfBlock() {
	}

	public BExpression getConditional() {
		return conditional_;
	}

	public BCodeBlock getTrueCode() {
		return trueCode_;
	}

	final void render(final SourceText out) {
		out.open("if (" + conditional_.toJava(out) + ")");
		trueCode_.render(out);
		out.close();
	}
}
