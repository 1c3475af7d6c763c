/*
 * Launches a link as a Custom Tab by sending a plain VIEW intent that carries the Custom Tabs
 * session extra. It first checks that some installed service answers the Custom Tabs connection
 * action. The static enable flag is shared by every caller.
 */
package com.zalnodex.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Opens links in a Custom Tab of the user's browser while the caller has switched Custom Tabs on,
 * when a browser that offers them is installed.
 */
public class ChromeCustomTabsHelper {

    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    private static boolean enable = false;

    public static void setEnable(boolean enable) {
        ChromeCustomTabsHelper.enable = enable;
    }

    /** @return true when the url was opened in a Custom Tab; false leaves it to the caller */
    public static boolean openWithCustomTabsIfNeed(Activity activity, String url) {
        if (!enable || activity == null || TextUtils.isEmpty(url)) return false;
        Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
        // No such service means no browser offers tabs, so the link is left to the caller.
        if (activity.getPackageManager().queryIntentServices(service, 0).isEmpty()) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        // The presence of the session extra, even with a null binder, is what marks the VIEW
        // intent as a Custom Tab request.
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtil.ERROR("ChromeCustomTabsHelper", "no custom tab for " + url);
            return false;
        }
    }
}
