/*
 * Gson model of one marquee item, with three string fields read from title, link and brandId. An
 * absent key stays null.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One breaking-news marquee item: its headline, the deep link it opens and its brand.
 */
public class BreakingNewsMarqueeModel {

    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Holds the raw string, and nothing here checks that it is a valid deep link.
     */
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("brandId")
    @Expose
    public String brandId;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getBrandId() {
        return brandId;
    }
}
