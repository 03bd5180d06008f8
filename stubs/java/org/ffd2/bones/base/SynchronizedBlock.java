// Stand-in for the org.ffd2.bones library (not available from any registry): a synchronized
// statement of generated code.
package org.ffd2.bones.base;

/**
 * "synchronized (object) { main code }".
 */
public class SynchronizedBlock {
	private final BExpression objectRef_ = new BExpression();
	private final BCodeBlock mainCode_ = new BCodeBlock();

	SynchronizedBlock() {
	}

	public BExpression getObjectRef() {
		return objectRef_;
	}

	public BCodeBlock getMainCode() {
		return mainCode_;
	}

	final void render(final SourceText out) {
		out.open("synchronized (" + objectRef_.toJava(out) + ")");
		mainCode_.render(out);
		out.close();
	}
}
