/*
 * Builds a version string from fixed API and build fields.
 */
package net.java.games.input;

public final class Version {
    private final static String apiVersion = "2.0.1";
    private final static String buildNumber = "515";
    private final static String antToken = "@BUILD_NUMBER@";

    private Version() {
    }

    public static String getVersion() {
        String rc = apiVersion;
        
        // With build number 515 the result is 2.0.1-b515, and the suffix is skipped only when the
        // build number equals the token text.
        if(! antToken.equals(buildNumber))
            rc+=("-b"+buildNumber);
        
        return rc;
    }
}
