package flappy.application;

import emu.general.GeneralUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * A game built into the JAR.
 */
public class BuiltInGame
{
	/**
	 * The name of the game.
	 */
	private final String displayName_;

	/**
	 * The file resource for the game.
	 */
	private final String resourceName_;

	/**
	 * Create the details.
	 * 
	 * @param displayName the name of the game.
	 * @param resourceName the file resource of the game.
	 */
	public BuiltInGame(String displayName, String resourceName)
	{
		displayName_ = displayName;
		resourceName_ = resourceName;
	}

	/**
	 * Obtain the display name of this game.
	 * 
	 * @return the display name.
	 */
	public String getDisplayName()
	{
		return displayName_;
	}

	/**
	 * Obtain the resource name of this game.
	 * 
	 * @return the resource name.
	 */
	public String getResourceName()
	{
		return resourceName_;
	}

	/**
	 * Load the resource.
	 * 
	 * @return the data read in.
	 * @throws IOException if encountered.
	 */
	public int[] loadResource() throws IOException
	{
		// The name is resolved by the class loader, so it is relative to the classpath root.
		InputStream resourceAsStream =
				getClass().getClassLoader().getResourceAsStream(resourceName_);
		if (resourceAsStream != null)
		{
			try
			{
				// The stream is closed in every case, even when loading throws.
				return GeneralUtils.load(resourceAsStream);
			}
			finally
			{
				resourceAsStream.close();
			}
		}
		// A missing resource is reported as an IOException rather than null, so callers need only
		// one catch path.
		throw new IOException("Resource not found:" + resourceName_);
	}
}
