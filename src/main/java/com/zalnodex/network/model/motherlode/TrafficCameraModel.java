/*
 * Plain data holders that Gson fills from JSON and that the @Parcel wrappers flatten field by
 * field: a state string plus a list of districts, each with a cover, cameras, logging strings, an
 * id and group names.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The wrappers call new on each class and assign its public fields directly, so each class needs a
 * no-arg constructor. A new field must be added to both write and read at the same position.
 */
@Parcel
public class TrafficCameraModel {
    public String state;
    /**
     * Gson maps the JSON key content to districts, which the Java name alone would not match.
     */
    @SerializedName("content")
    public List<DistrictBean> districts;

    @Parcel
    public static class DistrictBean {
        public CoverBean cover;
        public List<CamerasBean> cameras;
        public String displayName;
        public Logging logging;
        /**
         * Gson fills id from the JSON key _id.
         */
        @SerializedName("_id")
        public String id;
        public String defaultItem;
        public List<String> districtGroups;
    }

    @Parcel
    public static class CoverBean {
        public String url;
        public String location;
        public String pixelSubSection;
    }

    @Parcel
    public static class CamerasBean {
        public String url;
        public String location;
        public String pixelSubSection;
    }

    @Parcel
    public static class Logging {
        public String pixelNews;
        public String pixelContent;
        public String pixelSection;
        public String pixelChannel;
        public String pixelCat;
    }
}
