/*
 * Pairs a critic id with a poi for a request on one critic. Builder leaves both null until they
 * are set and stores values as given, and toBuilder copies both back.
 */
package omo.redsteedstudios.sdk.publish_model;

public class CriticInteractionRequestModel {

  public String criticId;
  public String poi;

  private CriticInteractionRequestModel(Builder builder) {
    poi = builder.poi;
    criticId = builder.criticId;
  }

  public String getCriticId() {
    return criticId;
  }

  public String getPoi() {
    return poi;
  }

  public Builder toBuilder() {
    return new Builder().poi(getPoi()).criticId(getCriticId());
  }

  public static class Builder {
    public String poi;
    public String criticId;

    public Builder criticId(String criticId) {
      this.criticId = criticId;
      return this;
    }

    public Builder poi(String poi) {
      this.poi = poi;
      return this;
    }

    public CriticInteractionRequestModel build() {
      return new CriticInteractionRequestModel(this);
    }
  }
}
