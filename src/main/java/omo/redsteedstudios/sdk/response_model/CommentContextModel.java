/*
 * Groups a page of comments together with the comment they reply to, a total count, a root count
 * and whether the viewer has commented, all as one Parcelable. It is created through Builder or
 * rebuilt from a Parcel, and writeToParcel writes fields in the same order the Parcel constructor
 * reads them. The model stores both counts exactly as given and never derives them from the list.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommentContextModel implements Parcelable {
  public List<CommentModel> commentModels;
  public CommentModel parentComment;
  public int commentCount;
  public int rootCommentCount;
  public boolean commented;

  public List<CommentModel> getCommentModels() {
    return commentModels;
  }

  public CommentModel getParentComment() {
    return parentComment;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public int getRootCommentCount() {
    return rootCommentCount;
  }

  public boolean isCommented() {
    return commented;
  }

  /**
   * The new builder receives the same commentModels list and parentComment reference, not copies.
   */
  public CommentContextModel.Builder toBuilder() {
    return new Builder()
            .commentModels(getCommentModels())
            .parentComment(getParentComment())
            .commentCount(getCommentCount())
            .rootCommentCount(getRootCommentCount())
            .commented(isCommented());
  }

  private CommentContextModel(Builder builder) {
    this.commentModels = builder.commentModels;
    this.parentComment = builder.parentComment;
    this.commentCount = builder.commentCount;
    this.rootCommentCount = builder.rootCommentCount;
    this.commented = builder.commented;
  }

  /**
   * Reads in the same order writeToParcel writes. A null comment list written by writeTypedList
   * comes back as null here, and parentComment comes back as null when none was written.
   */
  public CommentContextModel(Parcel in) {
    this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
    this.parentComment = in.readParcelable(CommentModel.class.getClassLoader());
    this.commentCount = in.readInt();
    this.rootCommentCount = in.readInt();
    this.commented = in.readByte() != 0;
  }

  public static final Creator<CommentContextModel> CREATOR =
          new Creator<CommentContextModel>() {
            @Override
            public CommentContextModel createFromParcel(Parcel source) {
              return new CommentContextModel(source);
            }

            @Override
            public CommentContextModel[] newArray(int size) {
              return new CommentContextModel[size];
            }
          };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.commentModels);
    dest.writeParcelable(this.parentComment, flags);
    dest.writeInt(this.commentCount);
    dest.writeInt(this.rootCommentCount);
    dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
  }

  /**
   * commentModels starts as an empty list, so a built context has no null list unless one is set
   * explicitly. parentComment starts as null and the counts start at 0.
   */
  public static class Builder {
    public List<CommentModel> commentModels = new ArrayList<>();
    public CommentModel parentComment;
    public int commentCount;
    public int rootCommentCount;
    public boolean commented;

    public CommentContextModel.Builder commentModels(List<CommentModel> commentModels) {
      this.commentModels = commentModels;
      return this;
    }

    public CommentContextModel.Builder parentComment(CommentModel parentComment) {
      this.parentComment = parentComment;
      return this;
    }

    public CommentContextModel.Builder commentCount(int commentCount) {
      this.commentCount = commentCount;
      return this;
    }

    public CommentContextModel.Builder rootCommentCount(int rootCommentCount) {
      this.rootCommentCount = rootCommentCount;
      return this;
    }

    public CommentContextModel.Builder commented(boolean commented) {
      this.commented = commented;
      return this;
    }

    public CommentContextModel build() {
      return new CommentContextModel(this);
    }
  }
}
