// Stand-in for the org.ffd2.bones library (not available from any registry): a for statement of
// generated code.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * "for (initial variables; terminate conditional; loop conditional) { main code }".
 */
public class ForBlock {
	private final ArrayList<LocalVariableDeclaration> initialVariables_ = new ArrayList<LocalVariableDeclaration>();
	private final BExpression terminateConditional_ = new BExpression();
	private final BExpression loopConditional_ = new BExpression();
	private final BCodeBlock mainCode_ = new BCodeBlock();

	public ForBlock() {
	}

	public void addInitialVariable(final LocalVariableDeclaration variable) {
		initialVariables_.add(variable);
	}

	public BExpression getTerminateConditional() {
		return terminateConditional_;
	}

	public BExpression getLoopConditional() {
		return loopConditional_;
	}

	public BCodeBlock getMainCode() {
		return mainCode_;
	}

	final void render(final SourceText out) {
		final ArrayList<String> initial = new ArrayList<String>();
		for(final LocalVariableDeclaration variable : initialVariables_) {
			initial.add(variable.toJava(out));
		}
		out.open("for (" + String.join(", ", initial) + "; " + terminateConditional_.toJava(out) + "; " + loopConditional_.toJava(out) + ")");
		mainCode_.render(out);
		out.close();
	}
}
