/*
 * Chooses alternative One or Two; the One peer then records ScalaA options and the Two peer ScalaB
 * options before end().
 */
package walnut.austen.peg.base;

public final class ScalaBasePeer
{
	public static interface Indirect
	{
		public OnePatternPeer createOne();
		public TwoPatternPeer createTwo();
	}
	
	public static interface OnePatternPeer
	{
		void end();

		public void addOptionOneOfScalaAForA();

		public void addOptionTwoOfScalaAForA();
	}
	
	public static interface TwoPatternPeer
	{
		void end();

		public void addOptionOneOfScalaBForB();

		public void addOptionTwoOfScalaBForB();

	}
}
