/*
 * Builds authentication and token endpoint URLs from a shared base URL plus fixed API segments,
 * and formats bearer authorization values.
 */
package app.activity.network;

import app.util.helpers.UtilityHelpers;

public class AuthUrls {

    /**
     * Static and mutable, and read on every URL call, so a later assignment changes all URLs built
     * afterwards.
     */
    public static String baseUrl = "";

    public static String toBearerToken(String accessToken) {
        // For example "abc" becomes "Bearer abc".
        return "Bearer " + accessToken;
    }

    public static String getCheckSessionCountUrl() {
        // One builder is shared by both helper calls: the four-string helper is handed the base
        // URL, "/api/", "v7" and "/auth/", and the two-string helper adds the endpoint suffix and
        // returns the result.
        StringBuilder builder = new StringBuilder();
        return UtilityHelpers.appendTwoStringsAndGet(builder,
                UtilityHelpers.appendFourStringsToUtility(builder, baseUrl, "/api/", "v7", "/auth/").appId,
                "/checkSessionCount");
    }

    public static String getNewAccessTokenUrl() {
        StringBuilder builder = new StringBuilder();
        // Same pattern as the other getters, but under the "/tokens/" segment.
        return UtilityHelpers.appendTwoStringsAndGet(builder,
                UtilityHelpers.appendFourStringsToUtility(builder, baseUrl, "/api/", "v7", "/tokens/").appId,
                "/newAccessToken");
    }

    public static String getResendVerificationEmailUrl() {
        StringBuilder builder = new StringBuilder();
        return UtilityHelpers.appendTwoStringsAndGet(builder,
                UtilityHelpers.appendFourStringsToUtility(builder, baseUrl, "/api/", "v7", "/auth/").appId,
                "/resendVerificationEmail");
    }

    public static String getCognitoCredentialsUrl() {
        StringBuilder builder = new StringBuilder();
        return UtilityHelpers.appendTwoStringsAndGet(builder,
                UtilityHelpers.appendFourStringsToUtility(builder, baseUrl, "/api/", "v7", "/auth/").appId,
                "/aws/getUploadToken");
    }

    public static String getIsUserEntitledUrl() {
        StringBuilder builder = new StringBuilder();
        return UtilityHelpers.appendTwoStringsAndGet(builder,
                UtilityHelpers.appendFourStringsToUtility(builder, baseUrl, "/api/", "v7", "/tokens/").appId,
                "/isUserEntitled");
    }

}
