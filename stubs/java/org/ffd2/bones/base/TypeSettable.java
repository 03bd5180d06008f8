// Stand-in for the org.ffd2.bones library (not available from any registry): the type slot of a
// variable, method result, constructor call or list entry.
package org.ffd2.bones.base;

import java.util.Arrays;

/**
 * Holds one type; the last setter called wins. Outside types are given as package components and
 * a simple name, generated types as their class.
 */
public class TypeSettable {
	private BExpression.Part base_;
	private TypeList generics_;
	private int arrayDimensions_;

	TypeSettable() {
	}

	/**
	 * The last component is the simple name, the ones before it the package.
	 */
	public void setExternalType(final String... path) {
		final String packageName = String.join(".", Arrays.copyOf(path, path.length - 1));
		final String simpleName = path[path.length - 1];
		base_ = out -> out.typeName(packageName, simpleName);
	}

	public void setResultType(final BClass type) {
		base_ = out -> out.typeName(type);
	}

	public void setIntResultType() {
		base_ = out -> "int";
	}

	public void setBooleanResultType() {
		base_ = out -> "boolean";
	}

	public void setDoubleResultType() {
		base_ = out -> "double";
	}

	public void setLongResultType() {
		base_ = out -> "long";
	}

	public void setVoidResultType() {
		base_ = out -> "void";
	}

	public void setArrayDimensions(final int dimensions) {
		arrayDimensions_ = dimensions;
	}

	public TypeList createGenerics() {
		generics_ = new TypeList();
		return generics_;
	}

	final String toJava(final SourceText out) {
		final StringBuilder text = new StringBuilder(base_.toJava(out));
		if(generics_ != null) {
			text.append('<').append(generics_.toJava(out)).append('>');
		}
		for(int i = 0; i < arrayDimensions_; i++) {
			text.append("[]");
		}
		return text.toString();
	}
}
