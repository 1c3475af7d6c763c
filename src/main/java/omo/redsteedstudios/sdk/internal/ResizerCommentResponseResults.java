/*
 * Gson fills the fields from the JSON keys "small" and "medium"; a key missing from the response
 * leaves that field null.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

/**
 * The resized comment picture URLs in a resizer response.
 */
public class ResizerCommentResponseResults {
    @SerializedName("small")
    public String small = null;

    @SerializedName("medium")
    public String medium = null;

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }
}
