// Stand-in for the org.ffd2.bones library (not available from any registry): a local variable of
// generated code.
package org.ffd2.bones.base;

/**
 * A local variable: "[final] Type name [= value]". The name may be set after expressions already
 * refer to the variable.
 */
public class LocalVariableDeclaration {
	private String name_;
	private final TypeSettable type_ = new TypeSettable();
	private boolean isFinal_;
	private BExpression value_;

	public LocalVariableDeclaration() {
	}

	public TypeSettable getTypeSettable() {
		return type_;
	}

	public void setName(final String name) {
		name_ = name;
	}

	public BExpression createValue() {
		if(value_ == null) {
			value_ = new BExpression();
		}
		return value_;
	}

	public void setIsFinal() {
		isFinal_ = true;
	}

	final String getName() {
		return name_;
	}

	final String toJava(final SourceText out) {
		final String declaration = (isFinal_ ? "final " : "") + type_.toJava(out) + " " + name_;
		return value_ == null ? declaration : declaration + " = " + value_.toJava(out);
	}
}
