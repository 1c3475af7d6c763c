/*
 * Collects text, an anonymous flag, a rating model and a poi for creating a critic. The model is
 * built from a Builder and copied back by toBuilder. Only text has a default, "". poi and the
 * rating start as null, and anonymous as false. The class is not Parcelable.
 */
package omo.redsteedstudios.sdk.publish_model;

public class CreateCriticRequestModel {

  public String text;
  public boolean anonymous;
  public RatingForCriticRequestModel ratingForCriticRequestModel;
  public String poi;

  private CreateCriticRequestModel(Builder builder) {
    text = builder.text;
    anonymous = builder.anonymous;
    ratingForCriticRequestModel = builder.ratingForCriticRequestModel;
    poi = builder.poi;
  }

  public String getPoi() {
    return poi;
  }

  public RatingForCriticRequestModel getRatingForCriticRequestModel() {
    return ratingForCriticRequestModel;
  }

  public String getText() {
    return text;
  }

  public boolean isAnonymous() {
    return anonymous;
  }

  /**
   * Copies each field into a new Builder unchanged, nulls included; the same rating object is
   * passed on, not a copy.
   */
  public Builder toBuilder() {
    return new Builder()
        .poi(getPoi())
        .isAnonymous(isAnonymous())
        .ratingForCriticRequestModel(getRatingForCriticRequestModel())
        .text(getText());
  }

  public static class Builder {

    public String text = "";
    public boolean anonymous;
    public RatingForCriticRequestModel ratingForCriticRequestModel;
    public String poi;

    /**
     * The setters store their arguments as given, with no null replacement.
     */
    public Builder poi(String poi) {
      this.poi = poi;
      return this;
    }

    public Builder ratingForCriticRequestModel(RatingForCriticRequestModel ratingForCriticRequestModel) {
      this.ratingForCriticRequestModel = ratingForCriticRequestModel;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder isAnonymous(boolean anonymous) {
      this.anonymous = anonymous;
      return this;
    }

    public CreateCriticRequestModel build() {
      return new CreateCriticRequestModel(this);
    }
  }
}
