/*
 * Describes one block parameter: its type, an addZeroOfMore marker, tags and a primitive default
 * value, closed by end().
 */
package walnut.austen.peg.base;

public interface ParameterTypePatternPeer
{
	void end();

	public TypeElementPeer.Indirect getTypeElementForParameterType();
	
	public void addZeroOfMore();

	public void addTag(java.lang.String value_6_16);
	
	public PrimitiveElementPeer.Indirect getPrimitiveElementForDefaultValue();
}
