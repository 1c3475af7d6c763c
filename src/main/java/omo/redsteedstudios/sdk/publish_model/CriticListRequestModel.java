/*
 * Holds a poi and a page limit for a critic list request. Builder starts poi at "" and limit at 0,
 * stores each value as given, and build copies both into the model.
 */
package omo.redsteedstudios.sdk.publish_model;

public class CriticListRequestModel {

  public String poi;
  public int limit;

  private CriticListRequestModel(Builder builder) {
    poi = builder.poi;
    limit = builder.limit;
  }

  public int getLimit() {
    return limit;
  }

  public String getPoi() {
    return poi;
  }

  public static class Builder {

    public String poi = "";
    /**
     * Stays 0 unless set, and is passed into the model unchanged.
     */
    public int limit;

    public Builder poi(String poi) {
      // A null poi replaces the "" default.
      this.poi = poi;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public CriticListRequestModel build() {
      return new CriticListRequestModel(this);
    }
  }
}
