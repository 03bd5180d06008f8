/*
 * Creates a literal value as a string, integer, boolean or double.
 */
package walnut.austen.peg.base;

public final class PrimitiveElementPeer
{
	public static interface Indirect
	{
		public void createString(java.lang.String value);
		public void createInteger(int value);
		public void createBoolean(boolean value);
		public void createDouble(double value);
		
	}
}
