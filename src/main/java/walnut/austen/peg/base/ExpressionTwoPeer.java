/*
 * Callbacks for a second expression form: a plus node holds an ETwoM value and a further
 * expression, while a base node holds only an ETwoM value.
 */
package walnut.austen.peg.base;

public final class ExpressionTwoPeer
{
	public static interface Indirect
	{
		public PlusPatternPeer createPlus();
		public BasePatternPeer createBase();
	}
	
	public static interface PlusPatternPeer
	{
		void end();

		public ETwoMPeer.Indirect getETwoMForM();
	
		public Indirect getExpressionTwoForE();
	}
	
	public static interface BasePatternPeer
	{
		void end();
	
		public ETwoMPeer.Indirect getETwoMForM();
	}
}
