// Stand-in for an Urban Airship push: reads the Airship keys of the push bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_STYLE = "com.urbanairship.style";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String DEEP_LINK_ACTION = "^d";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle == null ? new Bundle() : pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getStylePayload() {
        return pushBundle.getString(EXTRA_STYLE);
    }

    public String getSendId() {
        return pushBundle.getString(EXTRA_SEND_ID);
    }

    public String getDeepLink() {
        return pushBundle.getString(DEEP_LINK_ACTION);
    }

    public boolean isAirshipPush() {
        return pushBundle.containsKey(EXTRA_ALERT) || pushBundle.containsKey(EXTRA_SEND_ID);
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }
}
