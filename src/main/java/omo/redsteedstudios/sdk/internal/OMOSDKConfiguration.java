/*
 * Collects the settings the SDK runs with: a Context, app id, LINE channel id, app names in three
 * languages and an auth URL. Values are set through a fluent Builder, and build copies them into a
 * new configuration. Nothing is validated. The only default is applied when getAuthUrl is read.
 * All fields except authUrl stay public and writable after building.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

public class OMOSDKConfiguration {
    public Context context;
    public String appId;
    public String lineChannelId;
    public String appNameEng;
    public String appNameZhHk;
    public String appNameZhTw;
    public final String authUrl;

    /**
     * Copies each builder field by reference. A builder reused after build does not change
     * configurations it already produced.
     */
    private OMOSDKConfiguration(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        lineChannelId = builder.lineChannelId;
        appNameEng = builder.appNameEng;
        appNameZhHk = builder.appNameZhHk;
        appNameZhTw = builder.appNameZhTw;
        authUrl = builder.authUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppNameEng() {
        return appNameEng;
    }

    public String getAppNameZhHk() {
        return appNameZhHk;
    }

    public String getAppNameZhTw() {
        return appNameZhTw;
    }

    public String getAuthUrl() {
        // A null or empty authUrl returns the built-in default; for example, authUrl("") reads
        // back as the default, while any non-empty value is returned unchanged.
        return TextUtils.isEmpty(authUrl) ? "https://auth.platform.example" : authUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getLineChannelID() {
        return lineChannelId;
    }

    /**
     * Each setter stores its value and returns this so calls chain; fields never set stay null.
     */
    public static final class Builder {
        public Context context;
        public String appId;
        public String lineChannelId;
        public String appNameEng;
        public String appNameZhHk;
        public String appNameZhTw;
        public String authUrl;

        public Builder() {
        }

        public Builder context(Context val) {
            context = val;
            return this;
        }

        public Builder appId(String val) {
            appId = val;
            return this;
        }

        public Builder lineChannelID(String val) {
            lineChannelId = val;
            return this;
        }

        public Builder appNameEng(String val) {
            appNameEng = val;
            return this;
        }

        public Builder appNameZhHk(String val) {
            appNameZhHk = val;
            return this;
        }

        public Builder appNameZhTw(String val) {
            appNameZhTw = val;
            return this;
        }

        public Builder authUrl(String val) {
            authUrl = val;
            return this;
        }

        public OMOSDKConfiguration build() {
            return new OMOSDKConfiguration(this);
        }
    }
}
