/*
 * Holds one media item from the server as an immutable value. The private constructor takes every
 * field from the Builder, and newBuilder starts an empty builder. toBuilder copies all nine fields
 * into a new builder, so a changed copy can be made without touching this item. Only the key is
 * exposed through a getter.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.response_model.ProfileModel;

/**
 * One item of a media stream as the server returns it: its key, caption, categories, uploader and
 * resized URLs.
 */
public class OmoMedia {
    private final String mediaId;
    private final String key;
    private final String caption;
    /**
     * The list is kept as the builder supplied it, so changing that list after build also changes
     * this item, and toBuilder passes the same list on.
     */
    private final List<String> categories;
    private final String createdAt;
    private final ProfileModel profile;
    private final OmoMediaUrlModel mediaUrl;
    private final OmoMediaType mediaType;
    private final String poi;

    private OmoMedia(Builder builder) {
        mediaId = builder.mediaId;
        key = builder.key;
        caption = builder.caption;
        categories = builder.categories;
        createdAt = builder.createdAt;
        profile = builder.profile;
        mediaUrl = builder.mediaUrl;
        mediaType = builder.mediaType;
        poi = builder.poi;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Any field added to the builder must also be added here, or copies made this way will lose
     * it.
     */
    public Builder toBuilder() {
        return newBuilder().mediaId(mediaId).key(key).caption(caption).categories(categories)
                .createdAt(createdAt).profile(profile).mediaUrl(mediaUrl).mediaType(mediaType).poi(poi);
    }

    public String getKey() {
        return key;
    }

    /** The media type names of the server's MediaType. */
    public enum OmoMediaType {
        UNDEFINED_MEDIA_TYPE,
        IMAGE,
        UNRECOGNIZED
    }

    /**
     * Fields left unset stay null, so build never fails on a missing value.
     */
    public static final class Builder {
        private String mediaId;
        private String key;
        private String caption;
        private List<String> categories;
        private String createdAt;
        private ProfileModel profile;
        private OmoMediaUrlModel mediaUrl;
        private OmoMediaType mediaType;
        private String poi;

        public Builder mediaId(String val) {
            mediaId = val;
            return this;
        }

        public Builder key(String val) {
            key = val;
            return this;
        }

        public Builder caption(String val) {
            caption = val;
            return this;
        }

        public Builder categories(List<String> val) {
            categories = val;
            return this;
        }

        public Builder createdAt(String val) {
            createdAt = val;
            return this;
        }

        public Builder profile(ProfileModel val) {
            profile = val;
            return this;
        }

        public Builder mediaUrl(OmoMediaUrlModel val) {
            mediaUrl = val;
            return this;
        }

        public Builder mediaType(OmoMediaType val) {
            mediaType = val;
            return this;
        }

        public Builder poi(String val) {
            poi = val;
            return this;
        }

        /**
         * Each call makes a new item from the current fields, so one builder can produce several
         * items.
         */
        public OmoMedia build() {
            return new OmoMedia(this);
        }
    }
}
