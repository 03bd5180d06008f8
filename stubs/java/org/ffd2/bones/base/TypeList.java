// Stand-in for the org.ffd2.bones library (not available from any registry): a list of types, as
// in implements and throws clauses and generic arguments.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * Types rendered as a comma-separated list.
 */
public class TypeList {
	private final ArrayList<TypeSettable> types_ = new ArrayList<TypeSettable>();

	TypeList() {
	}

	public TypeSettable newGeneral() {
		final TypeSettable type = new TypeSettable();
		types_.add(type);
		return type;
	}

	final boolean isEmpty() {
		return types_.isEmpty();
	}

	final String toJava(final SourceText out) {
		final ArrayList<String> parts = new ArrayList<String>();
		for(final TypeSettable type : types_) {
			parts.add(type.toJava(out));
		}
		return String.join(", ", parts);
	}
}
