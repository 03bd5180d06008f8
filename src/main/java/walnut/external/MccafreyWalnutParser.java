/*
 * Runs the walnut parser once on Orchard.walnut, passing the same directory-based locator as first
 * and third argument and null as the second.
 */
package walnut.external;

import java.io.IOException;

import org.ffd2.solar.io.FileLocatorUtils;

import walnut.application.WalnutParser;

public class MccafreyWalnutParser {

	public static final void main(String[] argv)
		throws IOException
	{
		WalnutParser.doSimpleParse( 
			FileLocatorUtils.getDirectoryBased( "/storage/home/user/Programming/source/Orchard/" ),
			null,
			FileLocatorUtils.getDirectoryBased( "/storage/home/user/Programming/source/Orchard/" ),
			"Orchard.walnut" );
	}
}
