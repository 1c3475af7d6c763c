/*
 * Gson reads the JSON key "small" into the field; without that key it stays null.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

/**
 * The resized profile picture URLs in a resizer response; the profile keeps the small one.
 */
public class ResizerProfileResponseResults {
    @SerializedName("small")
    public String small = null;

    public String getSmall() {
        return small;
    }
}
