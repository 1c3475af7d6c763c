/*
 * Realm-stored profile that pairs a profile id with its access token; AccountDBModel keeps these
 * in its profileList.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProfileDBModel extends RealmObject {

  /**
   * Primary key, so each profile id is stored only once.
   */
  @PrimaryKey public String profileId;

  public TokenDBModel accessToken;

  public ProfileDBModel() {
  }

  public String getProfileId() {
    return profileId;
  }

  public void setProfileId(String profileId) {
    this.profileId = profileId;
  }

  public TokenDBModel getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(TokenDBModel accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * Equal only when both the id and the token match, with null compared to null counted as equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ProfileDBModel that = (ProfileDBModel) o;

    if (profileId != null ? !profileId.equals(that.profileId) : that.profileId != null) return false;
    return accessToken != null ? accessToken.equals(that.accessToken) : that.accessToken == null;
  }

  /**
   * Combines the id and token hashes with a multiplier of 31, using 0 for null.
   */
  @Override public int hashCode() {
    int result = profileId != null ? profileId.hashCode() : 0;
    result = 31 * result + (accessToken != null ? accessToken.hashCode() : 0);
    return result;
  }
}
