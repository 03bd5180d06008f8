// Stand-in for the org.ffd2.bones library (not available from any registry): an array creation
// expression of generated code.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * "new Type[dimension]...".
 */
public class BArrayConstructor {
	private final TypeSettable type_ = new TypeSettable();
	private final ArrayList<BExpression> dimensions_ = new ArrayList<BExpression>();

	BArrayConstructor() {
	}

	public TypeSettable getTypeSettable() {
		return type_;
	}

	public void addDimension(final BExpression dimension) {
		dimensions_.add(dimension);
	}

	final String toJava(final SourceText out) {
		final StringBuilder text = new StringBuilder("new ").append(type_.toJava(out));
		for(final BExpression dimension : dimensions_) {
			text.append('[').append(dimension.toJava(out)).append(']');
		}
		return text.toString();
	}
}
