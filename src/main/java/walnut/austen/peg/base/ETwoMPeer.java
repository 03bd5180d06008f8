/*
 * Callbacks for an ETwoM value: an integer base, or a minus with an integer and a nested ETwoM.
 */
package walnut.austen.peg.base;

public final class ETwoMPeer
{
	public static interface Indirect
	{
		public MinusPatternPeer createMinus(int value_43);
		public void createBase(int value_44);
	}
	
	public static interface MinusPatternPeer
	{
		void end();

		public Indirect getETwoMForM();
	}
}
