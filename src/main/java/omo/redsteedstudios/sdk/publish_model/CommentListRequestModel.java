/*
 * Describes one page of a comment list request: an offset comment id, a direction, a page size, a
 * poi and two flags. Builder defaults to FORWARD, a limit of 10, user data included and cache not
 * ignored. toBuilder reloads every field into a new Builder. The parcel stores the fields in
 * declaration order, with the direction enum written as its ordinal and -1 for null, and the
 * Parcel constructor undoes each step in the same order.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.redsteedstudios.sdk.internal.DirectionModel;

@Deprecated
public class CommentListRequestModel implements Parcelable {

  public String offsetCommentId;
  public DirectionModel directionModel;
  public int limit;
  public String poi;
  public boolean withUserData;
  public boolean ignoreCache;

  private CommentListRequestModel(Builder builder) {
    offsetCommentId = builder.offsetCommentId;
    directionModel = builder.directionModel;
    limit = builder.limit;
    poi = builder.poi;
    withUserData = builder.withUserData;
    ignoreCache = builder.ignoreCache;
  }

  public DirectionModel getDirectionModel() {
    return directionModel;
  }

  public int getLimit() {
    return limit;
  }

  public String getOffsetCommentId() {
    return offsetCommentId;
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
   * Goes through the setters, so a null offsetCommentId becomes "", while directionModel and poi
   * keep a null value as is.
   */
  public Builder toBuilder() {
    return new Builder()
        .offsetCommentId(getOffsetCommentId())
        .directionModel(getDirectionModel())
        .limit(getLimit())
        .poi(getPoi())
        .withUserData(isWithUserData()).
            ignoreCache(isIgnoreCache());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.offsetCommentId);
    // The ordinal depends on the order of DirectionModel's constants, so reordering them changes
    // what an already written parcel decodes to; -1 marks null.
    dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
    dest.writeInt(this.limit);
    dest.writeString(this.poi);
    dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
    dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
  }

  /**
   * Mirrors writeToParcel field by field; both sides must change together.
   */
  public CommentListRequestModel(Parcel in) {
    this.offsetCommentId = in.readString();
    int tmpDirectionModel = in.readInt();
    // -1 turns back into null. Any other value indexes DirectionModel.values(), so a number
    // outside that range throws ArrayIndexOutOfBoundsException.
    this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
    this.limit = in.readInt();
    this.poi = in.readString();
    this.withUserData = in.readByte() != 0;
    this.ignoreCache = in.readByte() != 0;
  }

  public static final Parcelable.Creator<CommentListRequestModel> CREATOR = new Parcelable.Creator<CommentListRequestModel>() {
    @Override
    public CommentListRequestModel createFromParcel(Parcel source) {
      return new CommentListRequestModel(source);
    }

    @Override
    public CommentListRequestModel[] newArray(int size) {
      return new CommentListRequestModel[size];
    }
  };

  public static class Builder {
    public String offsetCommentId = "";
    public DirectionModel directionModel = DirectionModel.FORWARD;
    public int limit = 10;
    public String poi = "";
    public boolean withUserData = true;
    public boolean ignoreCache = false;


    public Builder offsetCommentId(String offsetEventId) {
      // Null becomes "", so the offset id stays non-null after this setter.
      this.offsetCommentId = offsetEventId != null ? offsetEventId : "";
      return this;
    }

    public Builder directionModel(DirectionModel directionModel) {
      // Stored as given, so null is allowed and is parcelled as -1.
      this.directionModel = directionModel;
      return this;
    }

    public Builder limit(int limit) {
      // No range check: zero or negative values are kept and parcelled as they are.
      this.limit = limit;
      return this;
    }

    public Builder poi(String poi) {
      // Stored as given; unlike offsetCommentId, null is not replaced here.
      this.poi = poi;
      return this;
    }

    public Builder withUserData(boolean userData) {
      this.withUserData = userData;
      return this;
    }

    public Builder ignoreCache(boolean ignoreCache) {
      this.ignoreCache = ignoreCache;
      return this;
    }

    public CommentListRequestModel build() {
      return new CommentListRequestModel(this);
    }
  }

}
