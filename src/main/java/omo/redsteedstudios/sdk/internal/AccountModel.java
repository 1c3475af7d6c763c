package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.TokenModel;

/**
 * Holds present information about the account:
 * <ul>
 * <li>accountId</li>
 * <li>birthday</li>
 * <li>blockedAt</li>
 * <li>email</li>
 * <li>firstName</li>
 * <li>omoAccountGender</li>
 * <li>advAccepted</li>
 * <li>emailVerified</li>
 * <li>tncAccepted</li>
 * <li>lastName</li>
 * <li>refreshToken</li>
 * <li>profiles</li>
 * <li>profileCount</li>
 * <li>omoAccountState</li>
 * <li>activeProfileId</li>
 * <li>createdAt</li>
 * 
 * </ul>
 */
@Deprecated
public class AccountModel implements Parcelable {

  public String accountId;
  public String birthday;
  public String blockedAt;
  public String email;
  public String firstName;
  public OmoGender omoAccountGender;
  public boolean advAccepted;
  public boolean emailVerified;
  public boolean tncAccepted;
  public String lastName;
  public TokenModel refreshToken;
  public List<ProfileModel> profiles;
  public int profileCount;
  public OMOAccountState omoAccountState;
  public String activeProfileId;
  public String createdAt;

  /**
   * Copies builder fields by reference, so the profiles list and refresh token are shared with the
   * builder that built this model.
   */
  private AccountModel(Builder builder) {

    accountId = builder.accountId;

    birthday = builder.birthday;

    blockedAt = builder.blockedAt;

    email = builder.email;

    firstName = builder.firstName;

    omoAccountGender = builder.omoAccountGender;

    advAccepted = builder.advAccepted;

    emailVerified = builder.emailVerified;

    tncAccepted = builder.tncAccepted;

    lastName = builder.lastName;

    refreshToken = builder.refreshToken;

    profiles = builder.profiles;

    profileCount = builder.profileCount;

    omoAccountState = builder.omoAccountState;

    activeProfileId = builder.activeProfileId;

    createdAt = builder.createdAt;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getActiveProfileId() {
    return activeProfileId;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getBlockedAt() {
    return blockedAt;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public OmoGender getOmoAccountGender() {
    return omoAccountGender;
  }

  public OMOAccountState getOmoAccountState() {
    return omoAccountState;
  }

  public int getProfileCount() {
    return profileCount;
  }

  public List<ProfileModel> getProfiles() {
    return profiles;
  }

  public TokenModel getRefreshToken() {
    return refreshToken;
  }

  /**
   * Indicates the status of account.
   */
  public enum OMOAccountState {
    /**
     * <code>UNDEFINED_ACCOUNT = 0;</code>
     */
    UNDEFINED_ACCOUNT(0),
    
    /**
     * <code>CONNECTED_ACCOUNT = 1;</code>
     */
    CONNECTED_ACCOUNT(1),
    
    /**
     * <code>REGISTERED_ACCOUNT = 2;</code>
     */
    REGISTERED_ACCOUNT(2),
    
    /**
     * <code>ACTIVE_ACCOUNT = 3;</code>
     */
    ACTIVE_ACCOUNT(3),
    
    /**
     * <code>INACTIVE_ACCOUNT = 4;</code>
     */
    INACTIVE_ACCOUNT(4),
    
    /**
     * <code>BLOCKED_ACCOUNT = 5;</code>
     */
    BLOCKED_ACCOUNT(5),
    
    /**
     * <code>SUSPENDED_ACCOUNT = 6;</code>
     */
    SUSPENDED_ACCOUNT(6),
    ;

    /**
     * Returns the number given in the constructor, which matches the ordinal for every constant as
     * declared.
     */
    public final int getValue() {
        return value;
    }

    /**
     * Maps any number outside 0 to 6, including negatives, to UNDEFINED_ACCOUNT instead of
     * throwing.
     */
    public static OMOAccountState forNumber(int value) {
        switch (value) {
            case 0: return UNDEFINED_ACCOUNT;
            case 1: return CONNECTED_ACCOUNT;
            case 2: return REGISTERED_ACCOUNT;
            case 3: return ACTIVE_ACCOUNT;
            case 4: return INACTIVE_ACCOUNT;
            case 5: return BLOCKED_ACCOUNT;
            case 6: return SUSPENDED_ACCOUNT;
            default: return UNDEFINED_ACCOUNT;
        }
    }


    /**
     * Public and not final, so the number can be changed after the enum is loaded.
     */
    public int value;

    private OMOAccountState(int value) {
      this.value = value;
    }
  }

  /**
   * Fields are assigned directly rather than through the setter methods, so null values pass
   * through and are not turned into empty strings or UNDEFINED defaults.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();

    builder.accountId = getAccountId();

    builder.birthday = getBirthday();

    builder.blockedAt = getBlockedAt();

    builder.email = getEmail();

    builder.firstName = getFirstName();

    builder.omoAccountGender = getOmoAccountGender();

    builder.advAccepted = isAdvAccepted();

    builder.emailVerified = isEmailVerified();

    builder.tncAccepted = isTncAccepted();

    builder.lastName = getLastName();

    builder.refreshToken = getRefreshToken();

    // The same list instance is handed over, so changing it through the builder also changes this
    // model's profiles.
    builder.profiles = getProfiles();

    builder.profileCount = getProfileCount();

    builder.omoAccountState = getOmoAccountState();

    builder.activeProfileId = getActiveProfileId();

    builder.createdAt = getCreatedAt();

    return builder;
  }

  /**
   * Defaults are empty strings, UNDEFINED enums, false, zero and an empty list, so a bare build()
   * yields no nulls except refreshToken.
   */
  public static class Builder {

    public String accountId = "";
    public String birthday = "";
    public String blockedAt = "";
    public String email = "";
    public String firstName = "";
    public OmoGender omoAccountGender = OmoGender.UNDEFINED_GENDER;
    public boolean advAccepted = false;
    public boolean emailVerified = false;
    public boolean tncAccepted = false;
    public String lastName = "";
    /**
     * The only field with no default, so it stays null unless it is set.
     */
    public TokenModel refreshToken;
    public List<ProfileModel> profiles = new ArrayList<>();
    public int profileCount = 0;
    public OMOAccountState omoAccountState = OMOAccountState.UNDEFINED_ACCOUNT;
    public String activeProfileId = "";
    public String createdAt = "";

    /**
     * Builder method that accepts account Id. If value is null, then it
     * initialize it with empty {@link java.lang.String String}.
     *
     * @param accountId Account Identifier.
     *
     * @return this Builder instance.
     */
    public Builder accountId(String accountId) {
      // A null value becomes an empty string, so the built model never holds null here when this
      // setter is used.
      if (accountId == null) {
        this.accountId = "";
      } else {
        this.accountId = accountId;
      }

      return this;
    }

      /**
     * Builder method that accepts active profile id. If value is null, then it
     * initialize it with empty {@link java.lang.String String}.
     *
     * @param activeProfileId Active profile identifier.
     *
     * @return this Builder instance.
     */
    public Builder activeProfileId(String activeProfileId) {
      if (activeProfileId == null) {
        this.activeProfileId = "";
      } else {
        this.activeProfileId = activeProfileId;
      }

      return this;
    }

      /**
     * Builder method that accepts adv accepted. Initializes it with a default 
     * value {@link java.lang.Boolean false}.
     *
     * @param advAccepted Adv accepted.
     *
     * @return this Builder instance.
     */
    public Builder advAccepted(boolean advAccepted) {
      this.advAccepted = advAccepted;

      return this;
    }

    /**
     * Builder method that accepts birthday. If value is null, then it
     * initialize it with empty {@link java.lang.String String}.
     *
     * @param birthday Birthday of the account.
     *
     * @return this Builder instance.
     */
    public Builder birthday(String birthday) {
      if (birthday == null) {
        this.birthday = "";
      } else {
        this.birthday = birthday;
      }

      return this;
    }

    /**
     * Builder method that accepts blockedAt date And Time. If value is null, 
     * then it initialize it with empty {@link java.lang.String String}.
     *
     * @param blockedAt BlockedAt information
     *
     * @return this Builder instance.
     */
    public Builder blockedAt(String blockedAt) {
      if (blockedAt == null) {
        this.blockedAt = "";
      } else {
        this.blockedAt = blockedAt;
      }

      return this;
    }

    /**
     * This method finally constructs a new {@link AccountModel AccountModel} object
     * and returns a new instance of it.
     *
     * @return a new instance of {@link AccountModel AccountModel}.
     */
    public AccountModel build() {
      return new AccountModel(this);
    }

      /**
     * Builder method that accepts created at date And Time. If value is null, 
     * then it initialize it with empty {@link java.lang.String String}.
     *
     * @param createdAt Created at Date and Time
     *
     * @return this Builder instance.
     */
    public Builder createdAt(String createdAt) {
      if (createdAt == null) {
        this.createdAt = "";
      } else {
        this.createdAt = createdAt;
      }

      return this;
    }

    /**
     * Builder method that accepts email. If value is null, then it
     * initialize it with empty {@link java.lang.String String}.
     *
     * @param email email
     *
     * @return this Builder instance.
     */
    public Builder email(String email) {
      if (email == null) {
        this.email = "";
      } else {
        this.email = email;
      }

      return this;
    }

      /**
     * Builder method that accepts email verified status. Initializes it with 
     * a default value {@link java.lang.Boolean false}.
     *
     * @param emailVerified Email Verified
     *
     * @return this Builder instance.
     */
    public Builder emailVerified(boolean emailVerified) {
      this.emailVerified = emailVerified;

      return this;
    }

    /**
     * Builder method that accepts first name. If value is null, then it
     * initialize it with empty {@link java.lang.String String}.
     *
     * @param firstName First name of the user.
     *
     * @return this Builder instance.
     */
    public Builder firstName(String firstName) {
      if (firstName == null) {
        this.firstName = "";
      } else {
        this.firstName = firstName;
      }

      return this;
    }

    /**
     * Builder method that accepts last name. If value is null, then it
     * initialize it with empty {@link java.lang.String String}.
     *
     * @param lastName last name of the user.
     *
     * @return this Builder instance.
     */
    public Builder lastName(String lastName) {
      if (lastName == null) {
        this.lastName = "";
      } else {
        this.lastName = lastName;
      }

      return this;
    }

      /**
     * Builder method that accepts omo account gender. If value is null, then 
     * it initialize it with {@link OmoGender#UNDEFINED_GENDER UNDEFINED_GENDER}.
     *
     * @param omoAccountGender OmoAccountGender of the user.
     *
     * @return this Builder instance.
     */
    public Builder omoAccountGender(OmoGender omoAccountGender) {
      if (omoAccountGender == null) {
        this.omoAccountGender = OmoGender.UNDEFINED_GENDER;
      } else {
        this.omoAccountGender = omoAccountGender;
      }

      return this;
    }

    /**
     * Builder method that accepts omo account state. If value is null, then it
     * initialize it with {@link AccountModel.OMOAccountState#UNDEFINED_ACCOUNT UNDEFINED_ACCOUNT}.
     *
     * @param omoAccountState OmoAccountState of the user.
     *
     * @return this Builder instance.
     */
    public Builder omoAccountState(OMOAccountState omoAccountState) {
      if (omoAccountState == null) {
        this.omoAccountState = OMOAccountState.UNDEFINED_ACCOUNT;
      } else {
        this.omoAccountState = omoAccountState;
      }

      return this;
    }

      /**
     * Builder method that accepts profile count.
     *
     * @param profileCount profileCount of the user.
     *
     * @return this Builder instance.
     */
    public Builder profileCount(int profileCount) {
      // Stored as given and never checked against profiles.size().
      this.profileCount = profileCount;

      return this;
    }

    /**
     * Builder method that accepts list of profiles.
     *
     * @param profiles List of profiles.
     *
     * @return this Builder instance.
     */
    public Builder profiles(List<ProfileModel> profiles) {
      // Null is stored as given, unlike the String setters, and the list is kept without copying.
      this.profiles = profiles;

      return this;
    }

    /**
     * Builder method that accepts token.
     *
     * @param refreshToken Refresh token.
     *
     * @return this Builder instance.
     */
    public Builder refreshToken(TokenModel refreshToken) {
      // Null is accepted and stored as given.
      this.refreshToken = refreshToken;

      return this;
    }

    /**
     * Builder method that accepts tnc accepted. Initializes it with a default 
     * value {@link java.lang.Boolean false}.
     *
     * @param tncAccepted Tnc accepted.
     *
     * @return this Builder instance.
     */
    public Builder tncAccepted(boolean tncAccepted) {
      this.tncAccepted = tncAccepted;

      return this;
    }

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The field order here must match the Parcel constructor exactly, because Parcel reads values
   * back by position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(accountId);
    dest.writeString(birthday);
    dest.writeString(blockedAt);
    dest.writeString(email);
    dest.writeString(firstName);
    // A null enum is written as -1 and every other value as its ordinal, so reordering OmoGender
    // constants would change how stored values are read back.
    dest.writeInt(omoAccountGender == null ? -1 : omoAccountGender.ordinal());
    // Each boolean takes one byte, 1 for true and 0 for false, and is read back as nonzero meaning
    // true.
    dest.writeByte(advAccepted ? (byte) 1 : (byte) 0);
    dest.writeByte(emailVerified ? (byte) 1 : (byte) 0);
    dest.writeByte(tncAccepted ? (byte) 1 : (byte) 0);
    dest.writeString(lastName);
    // The flags are forwarded so the nested TokenModel is written under the same flags.
    dest.writeParcelable(refreshToken, flags);
    dest.writeTypedList(profiles);
    dest.writeInt(profileCount);
    // Uses ordinal() and not value. Reading back goes through values()[ordinal], so the two must
    // stay in the same order.
    dest.writeInt(omoAccountState == null ? -1 : omoAccountState.ordinal());
    dest.writeString(activeProfileId);
    dest.writeString(createdAt);
  }

  /**
   * Mirrors writeToParcel read for read. A gender or state written as -1 comes back as null, which
   * the builder never produces.
   */
  public AccountModel(Parcel in) {
    accountId = in.readString();
    birthday = in.readString();
    blockedAt = in.readString();
    email = in.readString();
    firstName = in.readString();
    int pOmoAccountGender = in.readInt();
    // An ordinal outside the current enum range throws ArrayIndexOutOfBoundsException.
    omoAccountGender = pOmoAccountGender == -1
            ? null
            : OmoGender.values()[pOmoAccountGender];
    advAccepted = in.readByte() != 0;
    emailVerified = in.readByte() != 0;
    tncAccepted = in.readByte() != 0;
    lastName = in.readString();
    // The TokenModel class loader is used so the nested parcelable can be rebuilt.
    refreshToken = in.readParcelable(TokenModel.class.getClassLoader());
    // Creates a new list, so the result does not share the list that was written.
    profiles = in.createTypedArrayList(ProfileModel.CREATOR);
    profileCount = in.readInt();
    int pOMOAccountState = in.readInt();
    omoAccountState = pOMOAccountState == -1 ? null : OMOAccountState.values()[pOMOAccountState];
    activeProfileId = in.readString();
    createdAt = in.readString();
  }

  /**
   * Android creates AccountModel instances from a Parcel through this field.
   */
  public static final Creator<AccountModel> CREATOR = new Creator<AccountModel>() {
    @Override
    public AccountModel createFromParcel(Parcel in) {
      return new AccountModel(in);
    }

    @Override
    public AccountModel[] newArray(int size) {
      return new AccountModel[size];
    }
  };

  public boolean isAdvAccepted() {
    return advAccepted;
  }

  public boolean isEmailVerified() {
    return emailVerified;
  }

  public boolean isTncAccepted() {
    return tncAccepted;
  }

}
