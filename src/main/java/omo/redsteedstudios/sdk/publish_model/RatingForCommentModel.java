/*
 * Parcelable pair of a rating type string and a list of this package's RatingValueModel entries.
 * The builder sets no defaults, so fields that are never set stay null. writeToParcel and the
 * Parcel constructor handle the same two fields in the same order.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Deprecated
public class RatingForCommentModel implements Parcelable {
    public String ratingType;
    public List<RatingValueModel> ratingValueModels;

    /**
     * Copies the builder's list reference rather than the elements, so later changes to that list
     * through the builder show up here.
     */
    private RatingForCommentModel(Builder builder) {
        this.ratingType = builder.ratingType;
        this.ratingValueModels = builder.ratingValueModels;
    }

    public String getRatingType() {
        return ratingType;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as the type string, then the typed list. The Parcel constructor reads them back
        // in exactly this order.
        dest.writeString(this.ratingType);
        dest.writeTypedList(this.ratingValueModels);
    }

    public RatingForCommentModel(Parcel in) {
        this.ratingType = in.readString();
        // Elements are rebuilt with the RatingValueModel.CREATOR declared in this package, which
        // reads a key string followed by an int.
        this.ratingValueModels = in.createTypedArrayList(RatingValueModel.CREATOR);
    }

    public static final Creator<RatingForCommentModel> CREATOR = new Creator<RatingForCommentModel>() {
        @Override
        public RatingForCommentModel createFromParcel(Parcel source) {
            return new RatingForCommentModel(source);
        }

        @Override
        public RatingForCommentModel[] newArray(int size) {
            return new RatingForCommentModel[size];
        }
    };

    /**
     * Has no constructor defaults. Calling build() without the setters gives a null ratingType and
     * a null list.
     */
    public static class Builder {
        public String ratingType;
        public List<RatingValueModel> ratingValueModels;

        public RatingForCommentModel build() {
            return new RatingForCommentModel(this);
        }

        public Builder ratingType(String ratingType) {
            this.ratingType = ratingType;
            return this;
        }

        public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels;
            return this;
        }
    }
}
