/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * Conversions of matched token text to values.
 */
public final class AustenUtil {
	private AustenUtil() {
	}

	/**
	 * The text is a run of decimal digits. A number too large for an int gives Integer.MAX_VALUE.
	 */
	public static final int toInt(final String text) {
		long value = 0;
		for(int i = 0; i < text.length(); i++) {
			value = value * 10 + (text.charAt(i) - '0');
			if(value > Integer.MAX_VALUE) {
				return Integer.MAX_VALUE;
			}
		}
		return (int)value;
	}

	public static final double toDouble(final String text) {
		return Double.parseDouble(text);
	}
}
