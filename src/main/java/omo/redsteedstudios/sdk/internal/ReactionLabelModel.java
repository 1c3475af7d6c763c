/*
 * Parcelable holder of four label strings named en, zh, zhHK and zhTW, filled from a Builder
 * obtained through newBuilder(), or from a Parcel. Each string passes straight through, so a null
 * field stays null after a round trip.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ReactionLabelModel implements Parcelable {
    public String en;
    public String zh;
    public String zhHK;
    public String zhTW;

    public ReactionLabelModel(Builder builder) {
        this.en = builder.en;
        this.zh = builder.zh;
        this.zhHK = builder.zhHK;
        this.zhTW = builder.zhTW;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getEn() {
        return en;
    }

    public String getZh() {
        return zh;
    }

    public String getZhHK() {
        return zhHK;
    }

    public String getZhTW() {
        return zhTW;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order en, zh, zhHK, zhTW must match the Parcel constructor below. Swapping two writes
     * silently swaps those labels on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.en);
        dest.writeString(this.zh);
        dest.writeString(this.zhHK);
        dest.writeString(this.zhTW);
    }

    public ReactionLabelModel(Parcel in) {
        this.en = in.readString();
        this.zh = in.readString();
        this.zhHK = in.readString();
        this.zhTW = in.readString();
    }

    /**
     * Android uses this to rebuild ReactionLabelModel instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<ReactionLabelModel> CREATOR = new Creator<ReactionLabelModel>() {
        @Override
        public ReactionLabelModel createFromParcel(Parcel source) {
            return new ReactionLabelModel(source);
        }

        @Override
        public ReactionLabelModel[] newArray(int size) {
            return new ReactionLabelModel[size];
        }
    };

    /**
     * Unlike RatingModel's Builder, these fields start as null, so any label not set stays null in
     * the built model.
     */
    public static final class Builder {
        public String en;
        public String zh;
        public String zhHK;
        public String zhTW;

        public Builder() {
        }

        public ReactionLabelModel build() {
            return new ReactionLabelModel(this);
        }

        public Builder en(String en) {
            this.en = en;
            return this;
        }

        public Builder zh(String zh) {
            this.zh = zh;
            return this;
        }

        public Builder zhHK(String zhHK) {
            this.zhHK = zhHK;
            return this;
        }

        public Builder zhTW(String zhTW) {
            this.zhTW = zhTW;
            return this;
        }
    }
}
