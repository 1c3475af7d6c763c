/*
 * Gson model of the magazine archive response: a date range read as two plain strings, and a list
 * of issues, each with its magazine entries. The fields are public and annotated, so Gson fills
 * them directly and the getters only read them. Any absent key leaves its field null.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The magazine archive: the range of issue dates it covers and one row per issue, each with its
 * magazine covers.
 */
public class ArchiveMagazineModel {

    /**
     * start and end are kept exactly as the server sends them, and nothing here parses them as
     * dates.
     */
    @SerializedName("dateRange")
    @Expose
    public DateRange dateRange;
    @SerializedName("list")
    @Expose
    public ArrayList<ListModel> list;

    public DateRange getDateRange() {
        return dateRange;
    }

    public ArrayList<ListModel> getList() {
        return list;
    }

    public static class DateRange {
        @SerializedName("start")
        @Expose
        public String start;
        @SerializedName("end")
        @Expose
        public String end;
    }

    /**
     * One row per issue id, in the order the server lists them.
     */
    public static class ListModel {
        @SerializedName("issueId")
        @Expose
        public String issueId;
        /**
         * This issue's entries under the key mag, null when the key is absent.
         */
        @SerializedName("mag")
        @Expose
        public ArrayList<MsgModel> mag;

        public String getIssueId() {
            return issueId;
        }

        public ArrayList<MsgModel> getMag() {
            return mag;
        }
    }

    /**
     * One magazine entry, whose title, section, cover image URL and source are all plain strings.
     */
    public static class MsgModel {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("section")
        @Expose
        public String section;
        @SerializedName("imageUrl")
        @Expose
        public String imageUrl;
        @SerializedName("source")
        @Expose
        public String source;

        public String getTitle() {
            return title;
        }

        public String getSection() {
            return section;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSource() {
            return source;
        }
    }
}
