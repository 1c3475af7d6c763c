/*
 * Gson model of one selectable sub-category: its ccid, its display name and five pixel-tracking
 * labels. All are strings filled directly into public fields, and an absent key leaves its field
 * null.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sub-category the user can pick for "My section", with its pixel-tracking names.
 */
public class MySectionSubCat {

    /**
     * The sub-category identifier under the key ccid, kept as a string and never parsed here.
     */
    @SerializedName("ccid")
    @Expose
    public String ccid;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    /**
     * The five pixel fields are labels passed through exactly as received.
     */
    @SerializedName("pixelChannel")
    @Expose
    public String pixelChannel;
    @SerializedName("pixelSection")
    @Expose
    public String pixelSection;
    @SerializedName("pixelContent")
    @Expose
    public String pixelContent;
    @SerializedName("pixelNewsType")
    @Expose
    public String pixelNewsType;
    @SerializedName("pixelCategory")
    @Expose
    public String pixelCategory;

    public String getCcid() {
        return ccid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPixelChannel() {
        return pixelChannel;
    }

    public String getPixelSection() {
        return pixelSection;
    }

    public String getPixelContent() {
        return pixelContent;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public String getPixelCategory() {
        return pixelCategory;
    }
}
