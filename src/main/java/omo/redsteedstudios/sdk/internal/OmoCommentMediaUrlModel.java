/*
 * Holds two URL strings, built through the nested Builder or rebuilt from a Parcel, so the model
 * can be passed in an Intent or Bundle. CREATOR is the Parcelable hook Android uses to restore it.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Small and medium URLs of a comment picture, in the deprecated internal model set.
 */
public class OmoCommentMediaUrlModel implements Parcelable {
  public String medium;
  public String small;

  public String getMedium() {
    return medium;
  }

  public String getSmall() {
    return small;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order, medium then small, must match the read order in the Parcel constructor, or
    // the two fields would swap.
    dest.writeString(this.medium);
    dest.writeString(this.small);
  }

  private OmoCommentMediaUrlModel(OmoCommentMediaUrlModel.Builder builder) {
    this.medium = builder.medium;
    this.small = builder.small;
  }

  public OmoCommentMediaUrlModel(Parcel in) {
    this.medium = in.readString();
    this.small = in.readString();
  }

  public static final Creator<OmoCommentMediaUrlModel> CREATOR =
          new Creator<OmoCommentMediaUrlModel>() {
            @Override
            public OmoCommentMediaUrlModel createFromParcel(Parcel source) {
              return new OmoCommentMediaUrlModel(source);
            }

            @Override
            public OmoCommentMediaUrlModel[] newArray(int size) {
              return new OmoCommentMediaUrlModel[size];
            }
          };

  public static class Builder {
    /**
     * Builder defaults are empty strings, so a model built without setting a size has non-null
     * fields; one read from a Parcel can still hold null.
     */
    public String medium = "";
    public String small = "";

    public OmoCommentMediaUrlModel.Builder medium(String medium) {
      this.medium = medium;
      return this;
    }

    public OmoCommentMediaUrlModel.Builder small(String small) {
      this.small = small;
      return this;
    }

    public OmoCommentMediaUrlModel build() {
      return new OmoCommentMediaUrlModel(this);
    }
  }
}
