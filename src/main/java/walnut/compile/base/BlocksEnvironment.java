package walnut.compile.base;

import org.ffd2.solar.exceptions.ParsingException;

/**
 * Finds blocks by name, either in this output or, through getExternalEnviroment, in another
 * package.
 */
public interface BlocksEnvironment
{
	/*
		return the block of the specified name in this output
	*/
	
	public BlockNode getBlockNode(String identifier) throws ParsingException;

	//---------------------------------------------------------------------------------------

	public BlocksEnvironment getExternalEnviroment(String packagePath) throws ParsingException;
}
