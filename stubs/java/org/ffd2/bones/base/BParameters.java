// Stand-in for the org.ffd2.bones library (not available from any registry): a parameter list,
// which may hold other parameter lists anchored into it.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * Parameters and anchored parameter lists, in the order added. Anchored lists are read when the
 * code is rendered, so they may be filled after anchoring.
 */
public class BParameters {
	private final ArrayList<Object> entries_ = new ArrayList<Object>();

	public BParameters() {
	}

	public void addParameter(final ParameterVariable parameter) {
		entries_.add(parameter);
	}

	/**
	 * Appends another list at this position.
	 */
	public void setAnchor(final BParameters anchored) {
		entries_.add(anchored);
	}

	final String toJava(final SourceText out) {
		final ArrayList<String> parts = new ArrayList<String>();
		for(final Object entry : entries_) {
			final String text = entry instanceof BParameters ? ((BParameters)entry).toJava(out) : ((ParameterVariable)entry).toJava(out);
			if(!text.isEmpty()) {
				parts.add(text);
			}
		}
		return String.join(", ", parts);
	}
}
