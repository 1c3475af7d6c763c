// Stand-in for the LINE SDK: a LINE access token.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String accessToken;

    /**
     * Holds only the token string; the LINE SDK's token also carries its lifetime and issue time.
     */
    public LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
