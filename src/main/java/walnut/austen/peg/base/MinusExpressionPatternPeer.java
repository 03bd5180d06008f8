/*
 * Receives the second operand of a minus expression, then end().
 */
package walnut.austen.peg.base;

public interface MinusExpressionPatternPeer
{
	void end();

	public ExpressionPeer.Indirect getExpressionForSecond();
}
