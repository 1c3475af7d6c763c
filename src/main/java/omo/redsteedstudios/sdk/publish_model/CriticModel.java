/*
 * Represents one critic: id, text, like count, anonymity, owner profile, creation time string and
 * rating. Builder starts the strings at "" and leaves the profile and rating null, and build
 * copies every field across. Equality and hash code use only criticId, so two models with the same
 * id count as equal even when their text or like counts differ. This governs how they behave in
 * sets, as map keys and in list lookups.
 */
package omo.redsteedstudios.sdk.publish_model;

import omo.redsteedstudios.sdk.internal.RatingForCriticResponseModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class CriticModel {

  public String criticId;
  public String text;
  public int likeCount;
  public boolean anonymous;
  public ProfileModel ownerProfile;
  public String createdAt;
  public RatingForCriticResponseModel ratingForCritic;

  private CriticModel(Builder builder) {
    criticId = builder.criticId;
    text = builder.text;
    likeCount = builder.likeCount;
    anonymous = builder.anonymous;
    ownerProfile = builder.ownerProfile;
    createdAt = builder.createdAt;
    ratingForCritic = builder.ratingForCritic;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Compares exact classes, so an instance of a subclass never equals a CriticModel.
    if (o == null || CriticModel.class != o.getClass())
      return false;
    CriticModel that = (CriticModel) o;
    // Calls equals on this model's id, so criticId must be non-null; it is unless criticId(null)
    // was called on the builder.
    return criticId.equals(that.criticId);
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getCriticId() {
    return criticId;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public ProfileModel getOwnerProfile() {
    return ownerProfile;
  }

  public RatingForCriticResponseModel getRatingForCritic() {
    return ratingForCritic;
  }

  public String getText() {
    return text;
  }

  @Override
  public int hashCode() {
    // Hashes only criticId, matching equals, so equal models always share a hash.
    return criticId.hashCode();
  }

  public boolean isAnonymous() {
    return anonymous;
  }

  public static class Builder {

    /**
     * The string defaults keep criticId, text and createdAt non-null unless a setter is given
     * null.
     */
    public String criticId = "";
    public String text = "";
    public int likeCount;
    public boolean anonymous;
    public ProfileModel ownerProfile;
    public String createdAt = "";
    public RatingForCriticResponseModel ratingForCritic;

    public Builder criticId(String criticId) {
      this.criticId = criticId;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder likeCount(int likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    public Builder isAnonymous(boolean anonymous) {
      this.anonymous = anonymous;
      return this;
    }

    public Builder ownerProfile(ProfileModel ownerProfile) {
      this.ownerProfile = ownerProfile;
      return this;
    }

    public Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder ratingForCritic(RatingForCriticResponseModel ratingForCritic) {
      this.ratingForCritic = ratingForCritic;
      return this;
    }

    public CriticModel build() {
      return new CriticModel(this);
    }
  }
}
