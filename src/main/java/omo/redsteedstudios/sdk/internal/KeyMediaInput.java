/*
 * Request body of two strings sent under the JSON names key and appId. With Gson's default
 * settings, either one left null is dropped.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the resizer's media call: the app and the key of the uploaded media.
 */
public class KeyMediaInput {
    @SerializedName("key")
    private String key = null;

    @SerializedName("appId")
    private String appId = null;

    public void setKey(String key) {
        this.key = key;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
