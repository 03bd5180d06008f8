// Stand-in for the org.ffd2.bones library (not available from any registry): the arguments of a
// method or constructor call, which may hold other argument sets anchored into it.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * Arguments and anchored argument sets, in the order added, rendered as one comma-separated
 * list; an anchored set left empty adds nothing.
 */
public class ArgumentSet {
	private final ArrayList<Object> entries_ = new ArrayList<Object>();

	public ArgumentSet() {
	}

	public BExpression addNewArgument() {
		final BExpression argument = new BExpression();
		entries_.add(argument);
		return argument;
	}

	public void anchor(final ArgumentSet anchored) {
		entries_.add(anchored);
	}

	final String toJava(final SourceText out) {
		final ArrayList<String> parts = new ArrayList<String>();
		for(final Object entry : entries_) {
			final String text = entry instanceof ArgumentSet ? ((ArgumentSet)entry).toJava(out) : ((BExpression)entry).toJava(out);
			if(!text.isEmpty()) {
				parts.add(text);
			}
		}
		return String.join(", ", parts);
	}
}
