/*
 * Wraps one expression; the holder's peer receives the inner expression through getExpressionForE
 * before end().
 */
package walnut.austen.peg.base;

public final class ExpressionHolderPeer
{
	public static interface ExpressionBasePatternPeer
	{
		void end();

		public ExpressionPeer.Indirect getExpressionForE();
	}
	
	public static interface Indirect
	{
		public ExpressionBasePatternPeer createExpressionBase();
	}
}
