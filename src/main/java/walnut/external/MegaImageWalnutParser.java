/*
 * Runs the walnut parser a single time on MegaImage.walnut, passing the same directory-based
 * locator as first and third argument and null as the second.
 */
package walnut.external;

import java.io.IOException;

import org.ffd2.solar.io.FileLocatorUtils;

import walnut.application.WalnutParser;

public class MegaImageWalnutParser {

	public static final void main(String[] argv)
		throws IOException
	{
		WalnutParser.doSimpleParse( 
			FileLocatorUtils.getDirectoryBased( "/storage/home/user/Programming/source/MegaImage/" ),
			null,
			FileLocatorUtils.getDirectoryBased( "/storage/home/user/Programming/source/MegaImage/" ),
			"MegaImage.walnut" );
	}
}
