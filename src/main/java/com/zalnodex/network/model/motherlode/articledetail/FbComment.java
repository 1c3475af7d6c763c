/*
 * Gson model of one comment that can also travel in a Parcel, for example through a Bundle. Only
 * the author's name, the author's avatar URL and the message are parceled, always as three strings
 * in that order.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Facebook comment shown under an article: who wrote it and what it says.
 */
public class FbComment implements Parcelable {

    @SerializedName("from")
    @Expose
    public From from;
    @SerializedName("message")
    @Expose
    public String message;

    public FbComment() {
    }

    /**
     * Reads in the same order that writeToParcel writes. It always builds a From, so a comment
     * parceled with no author comes back with one whose name and avatar are null.
     */
    protected FbComment(Parcel in) {
        this.from = new From();
        this.from.name = in.readString();
        this.from.avatarURL = in.readString();
        this.message = in.readString();
    }

    public From getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null from writes two nulls, keeping the three-string layout that the reading
        // constructor expects.
        dest.writeString(this.from == null ? null : this.from.name);
        dest.writeString(this.from == null ? null : this.from.avatarURL);
        dest.writeString(this.message);
    }

    /**
     * The comment's author.
     */
    public static class From {
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("avatarURL")
        @Expose
        public String avatarURL;

        public String getName() {
            return name;
        }

        public String getAvatarURL() {
            return avatarURL;
        }
    }

    /**
     * Android finds CREATOR by name to rebuild parceled comments, and newArray sizes the arrays
     * for lists of them.
     */
    public static final Creator<FbComment> CREATOR = new Creator<FbComment>() {
        @Override
        public FbComment createFromParcel(Parcel source) {
            return new FbComment(source);
        }

        @Override
        public FbComment[] newArray(int size) {
            return new FbComment[size];
        }
    };
}
