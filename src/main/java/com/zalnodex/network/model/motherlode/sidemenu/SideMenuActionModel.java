/*
 * Gson model of one top-bar or sorting-bar button, with all six values kept as strings. It is
 * Serializable, so it can ride in a Bundle or Intent. No serialVersionUID is declared, so the
 * computed one changes whenever the fields change.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A button of a menu's top bar or sorting bar: what it shows and the action it runs.
 */
public class SideMenuActionModel implements Serializable {

    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    /**
     * May be a motherlode localimage link or an image URL. getLocalMenuActionView picks the icon
     * from it and falls back to the display name.
     */
    @SerializedName("displayImage")
    @Expose
    public String displayImage;
    @SerializedName("landingDisplay")
    @Expose
    public String landingDisplay;
    /**
     * Kept as a string rather than a boolean, and its setter lets code change the selection after
     * parsing.
     */
    @SerializedName("defaultSelected")
    @Expose
    public String defaultSelected;
    @SerializedName("sortBy")
    @Expose
    public String sortBy;

    public String getAction() {
        return action;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public String getLandingDisplay() {
        return landingDisplay;
    }

    public String getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(String defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public String getSortBy() {
        return sortBy;
    }
}
