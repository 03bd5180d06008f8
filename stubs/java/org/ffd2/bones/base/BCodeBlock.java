// Stand-in for the org.ffd2.bones library (not available from any registry): a sequence of
// statements, the body of a method, constructor or control block, or a free slot of code that
// is inserted elsewhere.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * Statements in the order added. An inserted block is spliced in, without braces, when the code
 * is rendered, so it may be filled after insertion.
 */
public class BCodeBlock {
	/**
	 * One statement of the block.
	 */
	interface Statement {
		void render(SourceText out);
	}

	private final ArrayList<Statement> statements_ = new ArrayList<Statement>();

	public BCodeBlock() {
	}

	/**
	 * Appends an expression statement.
	 */
	public BExpression expression() {
		final BExpression expression = new BExpression();
		statements_.add(out -> out.line(expression.toJava(out) + ";"));
		return expression;
	}

	public BExpression returnNormal() {
		final BExpression expression = new BExpression();
		statements_.add(out -> out.line("return " + expression.toJava(out) + ";"));
		return expression;
	}

	public void insertCode(final BCodeBlock code) {
		statements_.add(code::render);
	}

	public void addDeclareVariable(final LocalVariableDeclaration variable) {
		statements_.add(out -> out.line(variable.toJava(out) + ";"));
	}

	public IfBlock ifBlock() {
		final IfBlock block = new IfBlock();
		statements_.add(block::render);
		return block;
	}

	public SynchronizedBlock synchronizedBlock() {
		final SynchronizedBlock block = new SynchronizedBlock();
		statements_.add(block::render);
		return block;
	}

	public void addForBlock(final ForBlock block) {
		statements_.add(block::render);
	}

	final void render(final SourceText out) {
		for(final Statement statement : statements_) {
			statement.render(out);
		}
	}
}
