/*
 * Wraps a single display name. The Builder defaults it to "", its setter stores null as given, and
 * toBuilder copies the name back.
 */
package omo.redsteedstudios.sdk.publish_model;

@Deprecated
public class CreateProfileRequestModel {

  public String displayName;

  private CreateProfileRequestModel(Builder builder) {
    displayName = builder.displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public Builder toBuilder() {
    return new Builder().displayName(getDisplayName());
  }

  public static class Builder {
    public String displayName = "";

    public Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public CreateProfileRequestModel build() {
      return new CreateProfileRequestModel(this);
    }
  }
}
