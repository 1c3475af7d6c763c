/*
 * Request body with one field, written to JSON as key. With Gson's default settings it is omitted
 * while null.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the resizer's profile-picture call: the key of the uploaded picture.
 */
public class KeyInput {
    @SerializedName("key")
    private String key = null;

    public void setKey(String key) {
        this.key = key;
    }
}
