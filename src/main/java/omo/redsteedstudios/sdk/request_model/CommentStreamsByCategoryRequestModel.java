/*
 * Describes a page of comment streams in a category, using a skip and limit window. It is built
 * through a Builder and can be reopened with toBuilder(). It is not Parcelable.
 */
package omo.redsteedstudios.sdk.request_model;

public class CommentStreamsByCategoryRequestModel {
    private String category;
    private int limit, skip;

    public CommentStreamsByCategoryRequestModel(Builder builder) {
        this.category = builder.category;
        this.limit = builder.limit;
        this.skip = builder.skip;
    }

    public String getCategory() {
        return category;
    }

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder()
                .category(getCategory())
                .limit(getLimit())
                .skip(getSkip());
    }

    /**
     * No constructor sets defaults, so an unset category is null and unset limit and skip are 0;
     * unlike the other list builders here, limit does not start at 10.
     */
    public static class Builder {
        private String category;
        private int limit, skip;

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        /**
         * build() copies the three values as they are, with no checks on a negative or zero limit.
         */
        public CommentStreamsByCategoryRequestModel build() {
            return new CommentStreamsByCategoryRequestModel(this);
        }
    }
}
