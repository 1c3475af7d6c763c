/*
 * Realm-stored account record tying an account id to its refresh token, the id of its active
 * profile, and a list of ProfileDBModel entries, each of which carries its own access token. The
 * class holds plain fields with getters and setters. Its equals and hashCode compare all four
 * fields, so two accounts are equal only when the id, token, active profile id and profile list
 * all match.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AccountDBModel extends RealmObject {

  /**
   * Primary key, so Realm keeps at most one stored account per id.
   */
  @PrimaryKey
  public String accountId;

  public TokenDBModel refreshToken;

  public String activeProfileId;

  /**
   * Realm-managed list of profiles; activeProfileId is a separate string, and nothing here checks
   * that it names a profile in this list.
   */
  public RealmList<ProfileDBModel> profileList;

  public AccountDBModel() {
  }

  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public TokenDBModel getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(TokenDBModel refreshToken) {
    this.refreshToken = refreshToken;
  }

  public String getActiveProfileId() {
    return activeProfileId;
  }

  public void setActiveProfileId(String activeProfileId) {
    this.activeProfileId = activeProfileId;
  }

  public RealmList<ProfileDBModel> getProfileList() {
    return profileList;
  }

  public void setProfileList(RealmList<ProfileDBModel> profileList) {
    this.profileList = profileList;
  }

  /**
   * Compares each field null-safely: both null counts as equal, and only one null counts as
   * different.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AccountDBModel that = (AccountDBModel) o;

    if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null) return false;
    if (refreshToken != null ? !refreshToken.equals(that.refreshToken) : that.refreshToken != null) return false;
    if (activeProfileId != null ? !activeProfileId.equals(that.activeProfileId) : that.activeProfileId != null)
      return false;
    return profileList != null ? profileList.equals(that.profileList) : that.profileList == null;
  }

  /**
   * Folds the four field hashes with the usual 31 multiplier, using 0 for null; with every field
   * null the result stays 0.
   */
  @Override public int hashCode() {
    int result = accountId != null ? accountId.hashCode() : 0;
    result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
    result = 31 * result + (activeProfileId != null ? activeProfileId.hashCode() : 0);
    result = 31 * result + (profileList != null ? profileList.hashCode() : 0);
    return result;
  }
}
