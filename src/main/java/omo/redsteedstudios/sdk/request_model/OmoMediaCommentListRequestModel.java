/*
 * Holds, for one page of media comments, which stream to read, where to start and how many to
 * take. Builder collects the values, and build copies them into a request that is read through
 * getters.
 */
package omo.redsteedstudios.sdk.request_model;

import omo.redsteedstudios.sdk.response_model.DirectionModel;

/**
 * Request for one page of a media comment stream: the poi, the comment to page from, the direction
 * and the page size.
 */
public class OmoMediaCommentListRequestModel {
    public String poi;
    public String offsetCommentId;
    public DirectionModel direction;
    public int limit;

    /**
     * The four values are copied once here; the fields stay public and can be changed later.
     */
    private OmoMediaCommentListRequestModel(Builder builder) {
        poi = builder.poi;
        offsetCommentId = builder.offsetCommentId;
        direction = builder.direction;
        limit = builder.limit;
    }

    public String getPoi() {
        return poi;
    }

    public String getOffsetCommentId() {
        return offsetCommentId;
    }

    public DirectionModel getDirection() {
        return direction;
    }

    public int getLimit() {
        return limit;
    }

    public static final class Builder {
        public String poi = "";
        /**
         * When they are not set, the request carries an empty anchor id and DirectionModel.NONE
         * rather than nulls.
         */
        public String offsetCommentId = "";
        public DirectionModel direction = DirectionModel.NONE;
        /**
         * limit starts at 0 when not set, and nothing here checks it against a range.
         */
        public int limit;

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder offsetCommentId(String offsetCommentId) {
            this.offsetCommentId = offsetCommentId;
            return this;
        }

        public Builder direction(DirectionModel direction) {
            this.direction = direction;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public OmoMediaCommentListRequestModel build() {
            return new OmoMediaCommentListRequestModel(this);
        }
    }
}
