package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A model containing information of a media object attached to a comment
 */
public class MediaModel implements Parcelable {

    /**
     * The fields are public and mutable; the parcel read and write order must stay in step.
     */
    public String commentMediaId;
    public String type;
    public String commentStreamId;
    public OMOMediaType omoMediaType;
    public CommentMediaUrlModel commentMediaUrl;
    public String key;
    public String caption;
    public List<String> categories;
    public String createdAt;

    public MediaModel(@NonNull Builder builder) {
        commentMediaId = builder.commentMediaId;
        type = builder.type;
        commentStreamId = builder.commentStreamId;
        omoMediaType = builder.omoMediaType;
        commentMediaUrl = builder.commentMediaUrl;
        key = builder.key;
        caption = builder.caption;
        categories = builder.categories;
        createdAt = builder.createdAt;
    }

    /**
     * Gets caption related to this media
     *
     * @return caption
     */
    public String getCaption() {
        return caption;
    }

    /**
     * Gets categories related to this media
     *
     * @return categories
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Gets comment media id related to this media
     *
     * @return comment media id
     */
    public String getCommentMediaId() {
        return commentMediaId;
    }

    /**
     * Gets comment stream id related to this media
     *
     * @return comment stream id
     */
    public String getCommentStreamId() {
        return commentStreamId;
    }

    /**
     * Creation time of this comment media entry
     *
     * @return creation time of this comment media entry
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Gets key related to this media
     *
     * @return key related to this media
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets comment media url object containing resources related to this media
     *
     * @return comment media url object containing resources related to this media
     */
    public CommentMediaUrlModel getOmoCommentMediaUrlModel() {
        return commentMediaUrl;
    }

    /**
     * Gets media type related to this media type.
     *
     * @return media type
     */
    public OMOMediaType getOmoMediaType() {
        return omoMediaType;
    }

    /**
     * Gets type related to this media
     *
     * @return type related to this media
     */
    public String getType() {
        return type;
    }

    /**
     * Creates a new builder with the current instance
     * set as pre-set values of builder.
     *
     * @return builder
     */
    public Builder toBuilder() {
        return new Builder()
                .commentMediaId(getCommentMediaId())
                .type(getType())
                .commentStreamId(getCommentStreamId())
                .commentMediaType(getOmoMediaType())
                .key(getKey())
                .categories(getCategories())
                .caption(getCaption())
                .omoCommentMediaUrlModel(getOmoCommentMediaUrlModel())
                .createdAt(getCreatedAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentMediaId);
        dest.writeString(type);
        dest.writeString(commentStreamId);
        // Writes the ordinal rather than the enum's value field, with -1 for null. For example,
        // IMAGE is written as 1 and UNRECOGNIZED as 2.
        dest.writeInt(omoMediaType == null ? -1 : omoMediaType.ordinal());
        dest.writeParcelable(commentMediaUrl, flags);
        dest.writeString(key);
        dest.writeString(caption);
        // writeList is untyped, so it is paired with readArrayList when reading.
        dest.writeList(categories);
        dest.writeString(createdAt);
    }

    public MediaModel(Parcel in) {
        commentMediaId = in.readString();
        type = in.readString();
        commentStreamId = in.readString();
        int tmpOmoMediaType = in.readInt();
        // Indexes by ordinal, so reordering the constants of OMOMediaType changes how stored
        // parcels decode.
        omoMediaType = tmpOmoMediaType == -1 ? null : OMOMediaType.values()[tmpOmoMediaType];
        commentMediaUrl = in.readParcelable(CommentMediaUrlModel.class.getClassLoader());
        key = in.readString();
        caption = in.readString();
        // Reads back as an ArrayList, or null if a null list was written.
        categories = in.readArrayList(String.class.getClassLoader());
        createdAt = in.readString();
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };


    public static class Builder {
        /**
         * No defaults, so any field not set stays null after build().
         */
        public String commentMediaId;
        public String type;
        public String commentStreamId;
        public OMOMediaType omoMediaType;
        public CommentMediaUrlModel commentMediaUrl;
        public String key;
        public String caption;
        public List<String> categories;
        public String createdAt;

        /**
         * @param caption new value of {@link #getCaption()}.
         * @return builder
         */
        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        /**
         * @param categories new value of {@link #getCategories()}.
         * @return builder
         */
        public Builder categories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        /**
         * @param commentMediaId new value of {@link #getCommentMediaId()}.
         * @return builder
         */
        public Builder commentMediaId(@NonNull String commentMediaId) {
            this.commentMediaId = commentMediaId;
            return this;
        }

        /**
         * @param omoMediaType new value of {@link #getOmoMediaType()}.
         * @return builder
         */
        public Builder commentMediaType(@NonNull OMOMediaType omoMediaType) {
            this.omoMediaType = omoMediaType;
            return this;
        }

        /**
         * @param commentStreamId new value of {@link #getCommentStreamId()}.
         * @return builder
         */
        public Builder commentStreamId(@NonNull String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        /**
         * @param createdAt new value of {@link #getCreatedAt()}.
         * @return builder
         */
        public Builder createdAt(@NonNull String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * @param key new value of {@link #getKey()}.
         * @return builder
         */
        public Builder key(@NonNull String key) {
            this.key = key;
            return this;
        }


        /**
         * @param commentMediaUrl new value of {@link #getOmoCommentMediaUrlModel()}.
         * @return builder
         */
        public Builder omoCommentMediaUrlModel(@NonNull CommentMediaUrlModel commentMediaUrl) {
            this.commentMediaUrl = commentMediaUrl;
            return this;
        }

        /**
         * @param type new value of {@link #getType()}.
         * @return builder
         */
        public Builder type(@NonNull String type) {
            this.type = type;
            return this;
        }

        /**
         * Returns a {@code MediaModel} built from the parameters previously set.
         *
         * @return a {@code MediaModel} built with parameters of this {@code MediaModel.Builder}
         */
        @NonNull
        public MediaModel build() {
            return new MediaModel(this);
        }

    }

    /**
     * The types of media supported by OMO for Comments API
     */
    public enum OMOMediaType {

        /**
         * Ordinal and value differ: UNRECOGNIZED has value -1 but ordinal 2, so parceling and
         * forNumber use different numbers.
         */
        UNDEFINED_MEDIA_TYPE(0),

        IMAGE(1),

        UNRECOGNIZED(-1);

        public int value;

        OMOMediaType(int value) {
            this.value = value;
        }


        /**
         * Returns null for any number other than 0 or 1, including -1, so it never returns
         * UNRECOGNIZED.
         */
        public static OMOMediaType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED_MEDIA_TYPE;
                case 1:
                    return IMAGE;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

}
