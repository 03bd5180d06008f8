/*
 * Creates an index parameter from the case taken and keyword position.
 */
package walnut.austen.peg.base;

public final class MultiSpecParameterPeer
{
	public static interface Indirect
	{
		public void createIndex(java.lang.String caseTaken, int keywordLine_78, int keywordCharacter_78);

	}
}
