// Stand-in for the org.ffd2.bones library (not available from any registry): a field of a
// generated class.
package org.ffd2.bones.base;

/**
 * A field: "[private] [final] Type name [= initial value];".
 */
public class InstanceVariable {
	private final String name_;
	private final TypeSettable type_ = new TypeSettable();
	private boolean isPrivate_;
	private boolean isFinal_;
	private BExpression initialValue_;

	public InstanceVariable(final String name) {
		name_ = name;
	}

	public TypeSettable getTypeSettable() {
		return type_;
	}

	public void setPrivate() {
		isPrivate_ = true;
	}

	public void setFinal() {
		isFinal_ = true;
	}

	/**
	 * The expression the field starts with; the field gets one once this is asked for.
	 */
	public BExpression initialValue() {
		if(initialValue_ == null) {
			initialValue_ = new BExpression();
		}
		return initialValue_;
	}

	final String getName() {
		return name_;
	}

	final void render(final SourceText out) {
		final StringBuilder text = new StringBuilder();
		if(isPrivate_) {
			text.append("private ");
		}
		if(isFinal_) {
			text.append("final ");
		}
		text.append(type_.toJava(out)).append(' ').append(name_);
		if(initialValue_ != null) {
			text.append(" = ").append(initialValue_.toJava(out));
		}
		out.line(text.append(';').toString());
	}
}
