/*
 * Root callbacks for one input file. The blocks definer peer collects imports, top-level elements
 * and two test expressions before end(). Imports pass plain values; the output declaration and
 * database forms return nested peers with their own end(), while the block form hands its body
 * over as a DeferredBlockBulk.
 */
package walnut.austen.peg.base;

public final class FilePeer
{
	public static interface Indirect
	{
		public BlocksDefinerPatternPeer createBlocksDefiner();
	}
	
	public static interface BlocksDefinerPatternPeer
	{
		void end();

		public ExpressionHolderPeer.ExpressionBasePatternPeer addOptionExpressionBaseOfExpressionHolderForExpressionTest();
	
		public void addImportForImports(java.lang.String value_31, java.lang.String label, int labelLine, int labelCharacter);

		public BlocksElementPeer.OutputDeclarationPatternPeer addOptionOutputDeclarationOfBlocksElementForElements();
		
		public BlocksElementPeer.DatabasePatternPeer addOptionDatabaseOfBlocksElementForElements(java.lang.String labelValue_2, int labelLine_2, int labelCharacter_2);
		
		public void addOptionBlockOfBlocksElementForElements(java.lang.String labelValue_3, int labelLine_3, int labelCharacter_3, DeferredBlockBulk blockBulk);
	
		public ExpressionTwoPeer.Indirect getExpressionTwoForExpTwoTest();
	}
}
