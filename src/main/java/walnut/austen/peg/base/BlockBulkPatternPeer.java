/*
 * Receives the parts of a block body as the parser finds them: parameters by label, and inline or
 * referenced child elements, with end() closing the body.
 */
package walnut.austen.peg.base;

public interface BlockBulkPatternPeer
{
	void end();

	public ParameterTypePatternPeer addParameterTypeForParameters(java.lang.String labelValue_6, int labelLine_6, int labelCharacter_6);

	public BlockElementPeer.InlinePatternPeer addOptionInlineOfBlockElementForElements(java.lang.String labelValue_18, int labelLine_18, int labelCharacter_18);
	public BlockElementPeer.RefPatternPeer addOptionRefOfBlockElementForElements(int keywordLine_20, int keywordCharacter_20, java.lang.String labelValue_20);
}
