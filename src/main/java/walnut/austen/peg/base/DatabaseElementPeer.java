/*
 * Callbacks for root declarations in a database element; each carries a label and a name with
 * their positions, and may take tags.
 */
package walnut.austen.peg.base;

public final class DatabaseElementPeer
{
	public static interface Indirect
	{
		public RootDeclarationPatternPeer createRootDeclaration(java.lang.String labelValue_4, int labelLine_4, int labelCharacter_4, java.lang.String nameValue_4, int nameLine_4, int nameCharacter_4);
	}

	public static interface RootDeclarationPatternPeer
	{
		void end();
	
		public void addTag(java.lang.String value_4_4);
	}
}
