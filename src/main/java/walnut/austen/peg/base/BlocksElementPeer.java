/*
 * Callbacks for the top-level elements of a blocks definition: an output declaration holding a
 * package path, a database holding root declarations, or a block. The block form returns no peer.
 */
package walnut.austen.peg.base;

public final class BlocksElementPeer
{
	public static interface DatabasePatternPeer
	{
		void end();

		public DatabaseElementPeer.RootDeclarationPatternPeer addOptionRootDeclarationOfDatabaseElementForElements(java.lang.String labelValue_4, int labelLine_4, int labelCharacter_4, java.lang.String nameValue_4, int nameLine_4, int nameCharacter_4);
	}
	
	public static interface Indirect
	{
		public OutputDeclarationPatternPeer createOutputDeclaration();
		public DatabasePatternPeer createDatabase(java.lang.String labelValue_2, int labelLine_2, int labelCharacter_2);
		/**
		 * The block body arrives as a DeferredBlockBulk, so the receiver decides when to build it
		 * and into which peer.
		 */
		public void createBlock(java.lang.String labelValue_3, int labelLine_3, int labelCharacter_3, DeferredBlockBulk blockBulk);
	}

	public static interface OutputDeclarationPatternPeer
	{
		void end();

		public PackagePathElementPatternPeer addPackagePathElementForOutputElement();
	}
}
