/*
 * Callbacks for a recursive expression tree. Plus and multiply nodes take their first operand
 * through Indirect and their second through a separate peer, while createBase ends the recursion
 * with an integer.
 */
package walnut.austen.peg.base;

public final class ExpressionPeer
{
	public static interface Indirect
	{
		public PlusPatternPeer createPlus();
		public MultiplyPatternPeer createMultiply();
		public void createBase(int value_30);
	}
	
	public static interface PlusPatternPeer
	{
		void end();

		public Indirect getExpressionForFirst();
		public PlusExpressionPatternPeer addPlusExpressionForSecond();
	}
		
	public static interface MultiplyPatternPeer
	{
		void end();
	
		public Indirect getExpressionForFirst();
		
		public MultiplyExpressionPatternPeer addMultiplyExpressionForSecond();
	}
}
