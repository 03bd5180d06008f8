/*
 * Adds a variable counter under a test string and returns its peer.
 */
package walnut.austen.peg.base;

public interface VariableCounterTestPatternPeer
{
	void end();

	public VariableCounterPatternPeer addVariableCounterForTestAdd(java.lang.String getTest);
}
