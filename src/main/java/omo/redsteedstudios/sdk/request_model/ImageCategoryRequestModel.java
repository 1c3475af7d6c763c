/*
 * Holds the search text and paging window of an image category request; it is built once through
 * Builder and read through getters.
 */
package omo.redsteedstudios.sdk.request_model;

/**
 * Request for a page of image categories, optionally filtered by a search text.
 */
public class ImageCategoryRequestModel {
    /**
     * The fields stay public, so a built request can still be changed in place.
     */
    public String query;
    public int skip;
    public int limit;

    /**
     * The three values are copied from the builder once, here.
     */
    private ImageCategoryRequestModel(Builder builder) {
        query = builder.query;
        skip = builder.skip;
        limit = builder.limit;
    }

    public String getQuery() {
        return query;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }

    public static final class Builder {
        /**
         * query starts empty rather than null, so an unfiltered request needs no call to query().
         * skip and limit start at 0 unless set.
         */
        public String query = "";
        public int skip;
        public int limit;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public ImageCategoryRequestModel build() {
            return new ImageCategoryRequestModel(this);
        }
    }
}
