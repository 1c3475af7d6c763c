/*
 * Holds one sticker: its id, image url, name, display order and whether it is animated. It can be
 * made with the Builder, with the public no-argument constructor, which leaves all fields at Java
 * defaults, or from an Android Parcel through CREATOR. The parcel write and read sequences must
 * match field for field.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class holding sticker data.
 */

public class StickerModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private; the Builder's build() is the only caller shown.
     */
    StickerModel(Builder builder) {
        this.stickerId = builder.stickerId;
        this.url = builder.url;
        this.name = builder.name;
        this.order = builder.order;
        this.animated = builder.animated;
    }

    public String getName() {
        return name;
    }

    /**
     * The order value is stored as given; this class does no sorting by it.
     */
    public int getOrder() {
        return order;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAnimated() {
        return animated;
    }

    private String stickerId;
    private String url;
    private String name;
    private int    order;
    private boolean animated;

    /**
     * Produces a sticker with null id, url and name, order 0 and animated false.
     */
    public StickerModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stickerId);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeInt(this.order);
        dest.writeByte(this.animated ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the write order, so animated becomes true for any non-zero byte.
     */
    protected StickerModel(Parcel in) {
        this.stickerId = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.order = in.readInt();
        this.animated = in.readByte() != 0;
    }

    /**
     * Also used by StickerPackageModel to rebuild its typed sticker list.
     */
    public static final Parcelable.Creator<StickerModel> CREATOR = new Parcelable
            .Creator<StickerModel>() {
        @Override
        public StickerModel createFromParcel(Parcel source) {
            return new StickerModel(source);
        }

        @Override
        public StickerModel[] newArray(int size) {
            return new StickerModel[size];
        }
    };

    public static final class Builder {
        /**
         * No defaults are set; unset strings stay null, order stays 0 and animated stays false.
         */
        private String stickerId;
        private String url;
        private String name;
        private int order;
        private boolean animated;

        public Builder animated(boolean animated) {
            this.animated = animated;

            return this;
        }

        public StickerModel build() {
            return new StickerModel(this);
        }

        public Builder name(String name) {
            this.name = name;

            return this;
        }

        public Builder order(int order) {
            this.order = order;

            return this;
        }

        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;

            return this;
        }

        public Builder url(String url) {
            this.url = url;

            return this;
        }
    }
}
