/*
 * Holds a reaction key and its count. An instance is built through Builder or restored from a
 * Parcel, and the count can be changed later with setValue. writeToParcel and the Parcel
 * constructor must keep the same order, string first and then int, or the values land in the wrong
 * fields. The platform rebuilds instances through CREATOR.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How many times one reaction (key: reaction id) was given to a comment.
 */
public class CommentCountModel implements Parcelable {
    public String key;
    public int value;

    private CommentCountModel(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public static final class Builder {
        public String key;
        /**
         * Stays 0 if value is never called, and key stays null if key is never called.
         */
        public int value;

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        public CommentCountModel build() {
            return new CommentCountModel(this);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeInt(this.value);
    }

    /**
     * Reads in the order writeToParcel wrote: the key string first, then the int count.
     */
    public CommentCountModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<CommentCountModel> CREATOR = new Parcelable.Creator<CommentCountModel>() {
        @Override
        public CommentCountModel createFromParcel(Parcel source) {
            return new CommentCountModel(source);
        }

        @Override
        public CommentCountModel[] newArray(int size) {
            return new CommentCountModel[size];
        }
    };
}
