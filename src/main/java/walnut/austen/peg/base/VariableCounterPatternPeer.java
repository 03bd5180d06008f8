/*
 * Receives numbers, counter names and values for a variable counter.
 */
package walnut.austen.peg.base;

public interface VariableCounterPatternPeer
{
	void end();

	public void addNumber(int value);
	
	public void addString(java.lang.String counterName);
	
	public void addValue(int value);
}
