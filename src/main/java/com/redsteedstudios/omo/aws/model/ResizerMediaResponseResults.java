/*
 * Gson model of the resized image links. The small and medium JSON keys fill the matching fields,
 * which stay null when a key is absent.
 */
package com.redsteedstudios.omo.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * The resized media URLs in a resizer response.
 */
public class ResizerMediaResponseResults {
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
