/*
 * Receives the second operand of a multiply expression, then end().
 */
package walnut.austen.peg.base;

public interface MultiplyExpressionPatternPeer
{
	void end();

	public ExpressionPeer.Indirect getExpressionForSecond();
}
