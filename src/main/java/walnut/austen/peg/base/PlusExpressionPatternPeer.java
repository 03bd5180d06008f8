/*
 * Receives the second operand of a plus expression, then end().
 */
package walnut.austen.peg.base;

public interface PlusExpressionPatternPeer
{
	void end();

	public ExpressionPeer.Indirect getExpressionForSecond();
}
