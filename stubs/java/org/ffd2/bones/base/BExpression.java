// Stand-in for the org.ffd2.bones library (not available from any registry): an expression of
// generated code, built by appending parts.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * Parts appended one after another and rendered by plain concatenation; names and types are
 * read when the code is rendered. A binary expression renders flat, "left op right", with no
 * parentheses added.
 */
public class BExpression {
	/**
	 * One appended part of the expression.
	 */
	interface Part {
		String toJava(SourceText out);
	}

	private final ArrayList<Part> parts_ = new ArrayList<Part>();

	public BExpression() {
	}

	public void variable(final InstanceVariable variable) {
		parts_.add(out -> variable.getName());
	}

	public void variable(final ParameterVariable variable) {
		parts_.add(out -> variable.getName());
	}

	public void variable(final LocalVariableDeclaration variable) {
		parts_.add(out -> variable.getName());
	}

	/**
	 * Appends the "." between a target and the member that follows.
	 */
	public void chain() {
		parts_.add(out -> ".");
	}

	public ArgumentSet externalMethodCall(final String name) {
		final ArgumentSet arguments = new ArgumentSet();
		parts_.add(out -> name + "(" + arguments.toJava(out) + ")");
		return arguments;
	}

	public ArgumentSet methodCall(final BMethod method) {
		final ArgumentSet arguments = new ArgumentSet();
		parts_.add(out -> method.getName() + "(" + arguments.toJava(out) + ")");
		return arguments;
	}

	public void binary(final BExpression left, final String operator, final BExpression right) {
		parts_.add(out -> left.toJava(out) + " " + operator + " " + right.toJava(out));
	}

	public void postUnary(final BExpression operand, final String operator) {
		parts_.add(out -> operand.toJava(out) + operator);
	}

	public BConstructorCall constructorCall() {
		final BConstructorCall call = new BConstructorCall();
		parts_.add(call::toJava);
		return call;
	}

	public BArrayConstructor arrayConstructorCall() {
		final BArrayConstructor call = new BArrayConstructor();
		parts_.add(call::toJava);
		return call;
	}

	public void setThis() {
		parts_.add(out -> "this");
	}

	public void setNull() {
		parts_.add(out -> "null");
	}

	public void primitiveString(final String value) {
		final StringBuilder literal = new StringBuilder("\"");
		for(final char c : value.toCharArray()) {
			switch(c) {
				case '"': literal.append("\\\""); break;
				case '\\': literal.append("\\\\"); break;
				case '\n': literal.append("\\n"); break;
				case '\r': literal.append("\\r"); break;
				case '\t': literal.append("\\t"); break;
				default: literal.append(c);
			}
		}
		final String text = literal.append('"').toString();
		parts_.add(out -> text);
	}

	public void primitiveInt(final int value) {
		parts_.add(out -> Integer.toString(value));
	}

	public void primitiveBoolean(final boolean value) {
		parts_.add(out -> Boolean.toString(value));
	}

	public void primitiveDouble(final double value) {
		parts_.add(out -> Double.toString(value));
	}

	final String toJava(final SourceText out) {
		final StringBuilder text = new StringBuilder();
		for(final Part part : parts_) {
			text.append(part.toJava(out));
		}
		return text.toString();
	}
}
