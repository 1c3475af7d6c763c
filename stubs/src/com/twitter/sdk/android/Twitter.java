// Stand-in for Twitter Kit: the signed-in Twitter session of this device (no Twitter server).
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterSession;

public final class Twitter {
    private static TwitterSession session;

    private Twitter() {
    }

    public static synchronized TwitterSession getSession() {
        return session;
    }

    public static synchronized void setSession(TwitterSession twitterSession) {
        session = twitterSession;
    }

    public static void logOut() {
        setSession(null);
    }
}
