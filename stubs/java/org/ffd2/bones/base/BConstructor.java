// Stand-in for the org.ffd2.bones library (not available from any registry): a constructor of a
// generated class.
package org.ffd2.bones.base;

/**
 * A public constructor, named after its class.
 */
public class BConstructor {
	private final BClass owner_;
	private final BParameters parameters_ = new BParameters();
	private final BCodeBlock codeBlock_ = new BCodeBlock();

	BConstructor(final BClass owner) {
		owner_ = owner;
	}

	public BCodeBlock getCodeBlock() {
		return codeBlock_;
	}

	public BParameters getParameters() {
		return parameters_;
	}

	final void render(final SourceText out) {
		out.open("public " + owner_.getName() + "(" + parameters_.toJava(out) + ")");
		codeBlock_.render(out);
		out.close();
	}
}
