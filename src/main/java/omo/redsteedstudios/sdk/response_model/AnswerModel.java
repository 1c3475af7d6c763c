/*
 * Represents one answer to a question (text, author profile, media, like count and whether it is
 * liked) as a Parcelable that is built through Builder or rebuilt from a Parcel. writeToParcel and
 * the Parcel constructor use the same field order. Equality and hashing look only at answerId, so
 * two instances with the same id count as equal even if their text or like counts differ.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnswerModel implements Parcelable {

  public String answerId;
  public String text;
  public String createdAt;
  public ProfileModel profileModel;
  public int likeCount;
  public List<MediaModel> mediaModels;
  public String poi;
  public String questionId;
  public boolean liked;

  public String getAnswerId() {
    return answerId;
  }

  public String getText() {
    return text;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public ProfileModel getProfileModel() {
    return profileModel;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public List<MediaModel> getMediaModels() {
    return mediaModels;
  }

  public String getPoi() {
    return poi;
  }

  public String getQuestionId() {
    return questionId;
  }

  public boolean isLiked() {
    return liked;
  }

  /**
   * Copies every field into a fresh Builder, sharing the same ProfileModel and media list
   * references, so changing that list in the builder also changes this answer.
   */
  public Builder toBuilder() {
    return new Builder()
            .answerId(getAnswerId())
            .text(getText())
            .createdAt(getCreatedAt())
            .profileModel(getProfileModel())
            .likeCount(getLikeCount())
            .mediaModels(getMediaModels())
            .poi(getPoi())
            .liked(isLiked())
            .questionId(getQuestionId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.answerId);
    dest.writeString(this.text);
    dest.writeString(this.createdAt);
    dest.writeParcelable(this.profileModel, flags);
    dest.writeInt(this.likeCount);
    dest.writeTypedList(this.mediaModels);
    dest.writeString(this.poi);
    dest.writeString(this.questionId);
    dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
  }

  private AnswerModel(Builder builder) {
    this.answerId = builder.answerId;
    this.text = builder.text;
    this.createdAt = builder.createdAt;
    this.profileModel = builder.profileModel;
    this.likeCount = builder.likeCount;
    this.mediaModels = builder.mediaModels;
    this.poi = builder.poi;
    this.questionId = builder.questionId;
    this.liked = builder.liked;
  }

  /**
   * No defaults are applied on this path, so a null string or list written to the parcel stays
   * null, unlike values that come from Builder.
   */
  public AnswerModel(Parcel in) {
    this.answerId = in.readString();
    this.text = in.readString();
    this.createdAt = in.readString();
    this.profileModel = in.readParcelable(ProfileModel.class.getClassLoader());
    this.likeCount = in.readInt();
    this.mediaModels = in.createTypedArrayList(MediaModel.CREATOR);
    this.poi = in.readString();
    this.questionId = in.readString();
    this.liked = in.readByte() != 0;
  }

  public static final Creator<AnswerModel> CREATOR =
          new Creator<AnswerModel>() {
            @Override
            public AnswerModel createFromParcel(Parcel source) {
              return new AnswerModel(source);
            }

            @Override
            public AnswerModel[] newArray(int size) {
              return new AnswerModel[size];
            }
          };

  /**
   * Uses answerId only, which keeps it consistent with equals. It requires answerId to be
   * non-null; Builder defaults it to "".
   */
  @Override
  public int hashCode() {
    return answerId.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || AnswerModel.class != obj.getClass()) {
      return false;
    }
    final AnswerModel answerModel = (AnswerModel) obj;
    return answerId.equals(answerModel.answerId);
  }

  /**
   * Defaults strings to "" and the media list to an empty ArrayList, so a model built without
   * setters has no null strings or lists. profileModel is the exception and stays null.
   */
  public static class Builder {
    public String answerId = "";
    public String text = "";
    public String createdAt = "";
    public ProfileModel profileModel;
    public int likeCount;
    public List<MediaModel> mediaModels = new ArrayList<>();
    public String poi = "";
    public String questionId = "";
    public boolean liked;

    public Builder answerId(String answerId) {
      this.answerId = answerId;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder profileModel(ProfileModel profileModel) {
      this.profileModel = profileModel;
      return this;
    }

    public Builder likeCount(int likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    public Builder mediaModels(List<MediaModel> mediaModels) {
      this.mediaModels = mediaModels;
      return this;
    }

    public Builder poi(String poi) {
      this.poi = poi;
      return this;
    }

    public Builder questionId(String questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder liked(boolean liked) {
      this.liked = liked;
      return this;
    }

    public AnswerModel build() {
      return new AnswerModel(this);
    }
  }
}
