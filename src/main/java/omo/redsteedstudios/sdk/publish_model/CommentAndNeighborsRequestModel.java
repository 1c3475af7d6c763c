/*
 * Holds the parameters of a request for a comment and its neighbors: a comment id, a poi and two
 * flags. Instances come from the Builder, which turns null strings into empty strings and defaults
 * withUserData to true, or from a Parcel. toBuilder copies the current values into a new Builder
 * for editing and rebuilding. The parcel form is the two strings followed by the two flags as
 * single bytes, and the Parcel constructor reads them in that same order.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CommentAndNeighborsRequestModel implements Parcelable {

  public String commentId;
  public String poi;
  public boolean withUserData;
  public boolean ignoreCache;

  public String getCommentId() {
    return commentId;
  }

  public String getPoi() {
    return poi;
  }

  public boolean isIgnoreCache() {
    return ignoreCache;
  }

  public boolean isWithUserData() {
    return withUserData;
  }

  /**
   * Goes through the setters, so a null commentId or poi put directly into the public fields comes
   * back as an empty string in the builder.
   */
  public Builder toBuilder() {
    return new Builder()
        .commentId(getCommentId())
        .poi(getPoi())
        .withUserData(isWithUserData())
        .ignoreCache(isIgnoreCache());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.commentId);
    dest.writeString(this.poi);
    // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero byte
    // as true.
    dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
    dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
   * every later value.
   */
  public CommentAndNeighborsRequestModel(Parcel in) {
    this.commentId = in.readString();
    this.poi = in.readString();
    this.withUserData = in.readByte() != 0;
    this.ignoreCache = in.readByte() != 0;
  }

  public static final Creator<CommentAndNeighborsRequestModel> CREATOR =
      new Creator<CommentAndNeighborsRequestModel>() {
        @Override
        public CommentAndNeighborsRequestModel createFromParcel(Parcel source) {
          return new CommentAndNeighborsRequestModel(source);
        }

        @Override
        public CommentAndNeighborsRequestModel[] newArray(int size) {
          return new CommentAndNeighborsRequestModel[size];
        }
      };

  private CommentAndNeighborsRequestModel(Builder builder) {
    commentId = builder.commentId;
    poi = builder.poi;
    withUserData = builder.withUserData;
    ignoreCache = builder.ignoreCache;
  }

  public static class Builder {
    /**
     * Defaults: empty id and poi, user data included, cache not ignored.
     */
    public String commentId = "";
    public String poi = "";
    public boolean withUserData = true;
    public boolean ignoreCache = false;

    public Builder commentId(String commentId) {
      // A null argument is stored as "", so a model whose id was set through this setter never
      // holds a null id.
      this.commentId = commentId != null ? commentId : "";
      return this;
    }

    public Builder poi(String poi) {
      this.poi = poi != null ? poi : "";
      return this;
    }

    public Builder ignoreCache(boolean ignoreCache) {
      this.ignoreCache = ignoreCache;
      return this;
    }

    public Builder withUserData(boolean withUserData) {
      this.withUserData = withUserData;
      return this;
    }

    public CommentAndNeighborsRequestModel build() {
      return new CommentAndNeighborsRequestModel(this);
    }
  }
}
