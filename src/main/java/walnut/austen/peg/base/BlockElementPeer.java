/*
 * Groups the callbacks for one child element of a block. Indirect picks the form, inline or
 * reference; the returned peer then takes a multi spec, tags, and either a nested block body or a
 * type before end().
 */
package walnut.austen.peg.base;

public final class BlockElementPeer
{
	public static interface Indirect
	{
		public InlinePatternPeer createInline(java.lang.String labelValue_16, int labelLine_16, int labelCharacter_16);
		public RefPatternPeer createRef(int keywordLine_17, int keywordCharacter_17, java.lang.String labelValue_17);
	}
	
	public static interface InlinePatternPeer
	{
		void end();

		MultiSpecPatternPeer addMultiSpecForMulti();

		void addTag(java.lang.String value_16_7);
		
		BlockBulkPatternPeer addBlockBulkForBulk();
	}
	
	public static interface RefPatternPeer
	{
		void end();

		TypeElementPeer.Indirect getTypeElementForType();
	
		MultiSpecPatternPeer addMultiSpecForMulti();

		void addTag(java.lang.String value_17_7);
	}
}
