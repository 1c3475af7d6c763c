/*
 * Holds the medium and small URLs for a comment's media as a two-string Parcelable, built through
 * Builder or read back from a Parcel in the same medium-then-small order that writeToParcel uses.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentMediaUrlModel implements Parcelable {
  public String medium;
  public String small;

  public String getMedium() {
    return medium;
  }

  public String getSmall() {
    return small;
  }

  public CommentMediaUrlModel.Builder toBuilder() {
    return new CommentMediaUrlModel.Builder().medium(getMedium()).small(getSmall());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.medium);
    dest.writeString(this.small);
  }

  private CommentMediaUrlModel(CommentMediaUrlModel.Builder builder) {
    this.medium = builder.medium;
    this.small = builder.small;
  }

  public CommentMediaUrlModel(Parcel in) {
    this.medium = in.readString();
    this.small = in.readString();
  }

  public static final Creator<CommentMediaUrlModel> CREATOR =
          new Creator<CommentMediaUrlModel>() {
            @Override
            public CommentMediaUrlModel createFromParcel(Parcel source) {
              return new CommentMediaUrlModel(source);
            }

            @Override
            public CommentMediaUrlModel[] newArray(int size) {
              return new CommentMediaUrlModel[size];
            }
          };

  /**
   * Both URLs default to "", so a model built without setters never holds null. A model read from
   * a Parcel can still hold null if null was written.
   */
  public static class Builder {
    public String medium = "";
    public String small = "";

    public CommentMediaUrlModel.Builder medium(String medium) {
      this.medium = medium;
      return this;
    }

    public CommentMediaUrlModel.Builder small(String small) {
      this.small = small;
      return this;
    }

    public CommentMediaUrlModel build() {
      return new CommentMediaUrlModel(this);
    }
  }
}
