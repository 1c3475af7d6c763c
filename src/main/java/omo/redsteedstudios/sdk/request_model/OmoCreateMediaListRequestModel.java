/*
 * Carries a list of OmoMediaUploadModel items and a poi string for a media-list creation request.
 * build() passes the Builder to the private constructor, which copies both references, so the
 * model holds the same List instance the caller gave to media().
 */
package omo.redsteedstudios.sdk.request_model;

import java.util.List;

import omo.redsteedstudios.sdk.internal.OmoMediaUploadModel;

public class OmoCreateMediaListRequestModel {

    public List<OmoMediaUploadModel> mediaList;
    public String poi;

    private OmoCreateMediaListRequestModel(Builder builder) {
        poi = builder.poi;
        mediaList = builder.mediaList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<OmoMediaUploadModel> getMediaList() {
        return mediaList;
    }

    public String getPoi() {
        return poi;
    }

    /**
     * Both fields start null, and build() copies whatever is present without checking that either
     * was set.
     */
    public static final class Builder {
        public List<OmoMediaUploadModel> mediaList;
        public String poi;

        public Builder() {
        }

        public OmoCreateMediaListRequestModel build() {
            return new OmoCreateMediaListRequestModel(this);
        }

        public Builder media(List<OmoMediaUploadModel> val) {
            mediaList = val;
            return this;
        }

        public Builder poi(String val) {
            poi = val;
            return this;
        }

    }
}
