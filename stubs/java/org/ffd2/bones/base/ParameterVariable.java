// Stand-in for the org.ffd2.bones library (not available from any registry): a parameter of a
// generated method or constructor.
package org.ffd2.bones.base;

/**
 * A named parameter whose type is set after creation.
 */
public class ParameterVariable {
	private final String name_;
	private final TypeSettable type_ = new TypeSettable();

	public ParameterVariable(final String name) {
		name_ = name;
	}

	public TypeSettable getTypeSettable() {
		return type_;
	}

	final String getName() {
		return name_;
	}

	final String toJava(final SourceText out) {
		return type_.toJava(out) + " " + name_;
	}
}
