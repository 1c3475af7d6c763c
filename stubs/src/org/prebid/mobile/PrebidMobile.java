// Stand-in for the Prebid Mobile SDK: its settings.
package org.prebid.mobile;

import android.content.Context;

public class PrebidMobile {
    private static Host host = Host.APPNEXUS;
    private static String accountId = "";
    private static Context applicationContext;

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    public static Host getPrebidServerHost() {
        return host;
    }

    public static void setPrebidServerAccountId(String id) {
        accountId = id;
    }

    public static String getPrebidServerAccountId() {
        return accountId;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
