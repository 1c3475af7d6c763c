/*
 * Holds ten string values and implements Android's Parcelable so an instance can be written to a
 * Parcel and rebuilt from one. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay in step, because the strings in a Parcel carry no field names.
 */
package com.zalnodex.network.model.motherlode;

import android.os.Parcel;
import android.os.Parcelable;

public class PixelLoggingModel implements Parcelable {

    /*Variables*/
    public String pixelArchiveSubSection;
    public String pixelCat;
    public String pixelCategory;
    public String pixelChannel;
    public String pixelContent;
    public String pixelNews;
    public String pixelNewsType;
    public String pixelSection;
    public String pixelSubSection;
    public String pixelSubSubSection;


    /*Create From Parcel Constructor*/
    public PixelLoggingModel(Parcel in) {
        // Reads must mirror writeToParcel exactly: adding a read in only one place, such as a new
        // field before pixelCat, hands that new field the value written for pixelCat and shifts
        // every later field by one. Null fields survive the round trip, since Parcel.writeString
        // accepts null and readString returns it.
        pixelArchiveSubSection = in.readString();
        pixelCat = in.readString();
        pixelCategory = in.readString();
        pixelChannel = in.readString();
        pixelContent = in.readString();
        pixelNews = in.readString();
        pixelNewsType = in.readString();
        pixelSection = in.readString();
        pixelSubSection = in.readString();
        pixelSubSubSection = in.readString();
    }

    /*Creator*/
    public static final Creator<PixelLoggingModel> CREATOR = new Creator<PixelLoggingModel>() {
        @Override
        public PixelLoggingModel createFromParcel(Parcel in) {
            return new PixelLoggingModel(in);
        }

        @Override
        public PixelLoggingModel[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, for the caller to fill.
            return new PixelLoggingModel[size];
        }
    };

    /*Getter*/
    public String getPixelArchiveSubSection() {
        return pixelArchiveSubSection;
    }

    public String getPixelCat() {
        return pixelCat;
    }

    public String getPixelCategory() {
        return pixelCategory;
    }

    public String getPixelChannel() {
        return pixelChannel;
    }

    public String getPixelContent() {
        return pixelContent;
    }

    public String getPixelNews() {
        return pixelNews;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public String getPixelSection() {
        return pixelSection;
    }

    public String getPixelSubSection() {
        return pixelSubSection;
    }

    public String getPixelSubSubSection() {
        return pixelSubSubSection;
    }

    /*Setter*/
    public void setPixelArchiveSubSection(String pixelArchiveSubSection) {
        this.pixelArchiveSubSection = pixelArchiveSubSection;
    }

    public void setPixelCat(String pixelCat) {
        this.pixelCat = pixelCat;
    }

    public void setPixelCategory(String pixelCategory) {
        this.pixelCategory = pixelCategory;
    }

    public void setPixelChannel(String pixelChannel) {
        this.pixelChannel = pixelChannel;
    }

    public void setPixelContent(String pixelContent) {
        this.pixelContent = pixelContent;
    }

    public void setPixelNews(String pixelNews) {
        this.pixelNews = pixelNews;
    }

    public void setPixelNewsType(String pixelNewsType) {
        this.pixelNewsType = pixelNewsType;
    }

    public void setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
    }

    public void setPixelSubSection(String pixelSubSection) {
        this.pixelSubSection = pixelSubSection;
    }

    public void setPixelSubSubSection(String pixelSubSubSection) {
        this.pixelSubSubSection = pixelSubSubSection;
    }

    /*Override Method for Parcelable*/
    @Override
    public int describeContents() {
        // Zero means the written data contains no file descriptors needing special handling.
        return 0;
    }

    /*Write data for Parcelable*/
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the layout that the Parcel constructor reads back, and the flags in i
        // play no part because plain strings have no write options.
        parcel.writeString(pixelArchiveSubSection);
        parcel.writeString(pixelCat);
        parcel.writeString(pixelCategory);
        parcel.writeString(pixelChannel);
        parcel.writeString(pixelContent);
        parcel.writeString(pixelNews);
        parcel.writeString(pixelNewsType);
        parcel.writeString(pixelSection);
        parcel.writeString(pixelSubSection);
        parcel.writeString(pixelSubSubSection);
    }
}
