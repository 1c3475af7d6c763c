/*
 * Process-wide holder, created on first request, on which the SDK configuration is stored for any
 * code to read.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.internal.OMOSDKConfiguration;

/**
 * The configuration the host started the SDK with.
 */
public class SessionHolder {
    private static SessionHolder instance;

    public OMOSDKConfiguration config;

    /**
     * Synchronized, so two threads asking at once still share one instance.
     */
    public static synchronized SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }
}
