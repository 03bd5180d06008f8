// Stand-in for the org.ffd2.bones library (not available from any registry): a "new" expression
// of generated code.
package org.ffd2.bones.base;

/**
 * "new Type(arguments)".
 */
public class BConstructorCall {
	private final TypeSettable type_ = new TypeSettable();
	private final ArgumentSet arguments_ = new ArgumentSet();

	BConstructorCall() {
	}

	public TypeSettable getTypeSettable() {
		return type_;
	}

	public ArgumentSet getArgumentSet() {
		return arguments_;
	}

	final String toJava(final SourceText out) {
		return "new " + type_.toJava(out) + "(" + arguments_.toJava(out) + ")";
	}
}
