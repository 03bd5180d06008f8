/*
 * Collects index parameters of a multi spec, each with its keyword position.
 */
package walnut.austen.peg.base;

public interface MultiSpecPatternPeer
{
	public void end();
	
	public void addOptionIndexOfMultiSpecParameterForParameter(java.lang.String caseTaken, int keywordLine, int keywordCharacter);
}
