/*
 * Holds one sticker package: its stickers, cover image, package id and name. It is built through
 * the Builder or the public no-argument constructor, or rebuilt from an Android Parcel. Each
 * StickerModel in the package is written and read with StickerModel's own Parcelable code, so both
 * classes' parcel formats must stay in step.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Model class holding sticker package data.
 */

public class StickerPackageModel implements Parcelable {
    /**
     * Takes the builder's sticker list by reference, so the package and the builder share it.
     */
    StickerPackageModel(Builder builder) {
        stickers = builder.stickers;
        coverImage = builder.coverImage;
        stickerPackageId = builder.stickerPackageId;
        name = builder.name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getName() {
        return name;
    }

    public String getStickerPackageId() {
        return stickerPackageId;
    }

    public List<StickerModel> getStickers() {
        return stickers;
    }

    /**
     * Unlike the other fields, this one is parcelled first, so it must also be read first.
     */
    private List<StickerModel> stickers;
    private String             coverImage;
    private String             stickerPackageId;
    private String             name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.stickers);
        dest.writeString(this.coverImage);
        dest.writeString(this.stickerPackageId);
        dest.writeString(this.name);
    }

    /**
     * Creates a package with every field null, including the sticker list.
     */
    public StickerPackageModel() {
    }

    protected StickerPackageModel(Parcel in) {
        // Uses StickerModel.CREATOR for each element; a null list written by writeTypedList comes
        // back as null here.
        this.stickers = in.createTypedArrayList(StickerModel.CREATOR);
        this.coverImage = in.readString();
        this.stickerPackageId = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<StickerPackageModel> CREATOR = new Parcelable
            .Creator<StickerPackageModel>() {
        @Override
        public StickerPackageModel createFromParcel(Parcel source) {
            return new StickerPackageModel(source);
        }

        @Override
        public StickerPackageModel[] newArray(int size) {
            return new StickerPackageModel[size];
        }
    };

    public static final class Builder {
        /**
         * No defaults are set; unlike the other builders here, an unset sticker list stays null
         * rather than empty.
         */
        private List<StickerModel> stickers;
        private String             coverImage;
        private String             stickerPackageId;
        private String             name;

        public StickerPackageModel build() {
            return new StickerPackageModel(this);
        }

        public Builder coverImage(String coverImage) {
            this.coverImage = coverImage;

            return this;
        }

        public Builder name(String name) {
            this.name = name;

            return this;
        }

        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;

            return this;
        }

        public Builder stickers(List<StickerModel> stickers) {
            this.stickers = stickers;

            return this;
        }
    }
}
