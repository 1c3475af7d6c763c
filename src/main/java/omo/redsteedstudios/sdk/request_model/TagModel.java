/*
 * Describes one tag inside a piece of text: a Type, a TagRange of start and length, and a
 * reference id string. The Builder assembles the three values, and toBuilder() copies them back
 * out so they can be edited. writeToParcel and the Parcel constructor handle type, range and id in
 * that fixed order. Type crosses the parcel as its ordinal, with -1 standing for null, and the
 * range is written as a nested Parcelable.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class TagModel implements Parcelable {
    /**
     * This determines the type of tagged entity - could be a Place, User or Hashtag
     */
    public Type type;
    /**
     * The range of text to which the tag is applying
     */
    public TagRange range;
    /**
     * Identifier of the tagged entity
     */
    public String referenceId;

    private TagModel(Builder builder) {
        this.type = builder.type;
        this.range = builder.range;
        this.referenceId = builder.referenceId;
    }

    /**
     * Mirrors the order used by writeToParcel. A stored -1 restores a null type; any other int
     * indexes Type.values(), so 2 becomes PLACE. readParcelable uses TagRange's class loader to
     * find its CREATOR, and a null range that was written comes back as null.
     */
    public TagModel(Parcel in) {
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : Type.values()[tmpType];
        range = in.readParcelable(TagRange.class.getClassLoader());
        referenceId = in.readString();
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    public TagRange getRange() {
        return range;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Type getType() {
        return type;
    }

    /**
     * Copies the current three values into a fresh Builder. The range is passed by reference, so
     * the new builder shares the same TagRange object.
     */
    public Builder toBuilder() {
        return new Builder().type(this.getType()).range(this.getRange()).referenceId(this.getReferenceId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal rather than the value field. Reordering the Type constants would
        // therefore change what existing parcels decode to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeParcelable(this.range, flags);
        dest.writeString(this.referenceId);
    }

    public static class Builder {
        public Type type;
        public TagRange range;
        public String referenceId;

        /**
         * Only referenceId gets a default, the empty string; type and range stay null until they
         * are set.
         */
        public Builder() {
            this.referenceId = "";
        }

        public TagModel build() {
            return new TagModel(this);
        }

        public Builder range(TagRange val) {
            range = val;
            return this;
        }

        public Builder referenceId(String val) {
            referenceId = val;
            return this;
        }

        public Builder type(Type val) {
            type = val;
            return this;
        }

    }

    public static class TagRange implements Parcelable {
        /**
         * Start index from where the tag should start in the text
         */
        public int start;

        /**
         * Number of characters that the tag will span
         */
        public int length;

        public TagRange(int start, int length) {
            this.start = start;
            this.length = length;
        }

        /**
         * Reads start before length, matching the order used by writeToParcel.
         */
        public TagRange(Parcel in) {
            start = in.readInt();
            length = in.readInt();
        }

        /**
         * The second argument becomes length, so create(4, 6) covers the six characters at indices
         * 4 through 9.
         */
        public static TagRange create(int start, int range) {
            return new TagRange(start, range);
        }

        public static final Creator<TagRange> CREATOR = new Creator<TagRange>() {
            @Override
            public TagRange createFromParcel(Parcel in) {
                return new TagRange(in);
            }

            @Override
            public TagRange[] newArray(int size) {
                return new TagRange[size];
            }
        };

        public int getLength() {
            return length;
        }

        public int getStart() {
            return start;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(start);
            dest.writeInt(length);
        }
    }


    public enum Type {
        UNDEFINED(0),
        USER(1),
        PLACE(2),
        HASH_TAG(3);

        public int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Codes 1 to 3 map to their own constants. Code 0 and any other number reach the default
         * branch and give UNDEFINED, so the result is never null.
         */
        public static Type forNumber(int value) {
            switch (value) {

                case 1:
                    return USER;
                case 2:
                    return PLACE;
                case 3:
                    return HASH_TAG;
                default:
                    return UNDEFINED;
            }
        }

        public int getValue() {
            return value;
        }
    }

}
