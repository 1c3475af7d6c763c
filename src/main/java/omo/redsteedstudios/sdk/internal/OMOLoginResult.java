/*
 * Carries the outcome of a login as a Parcelable: the source it came from, the account on success,
 * and whether the user cancelled. The two factories give the two shapes: cancelled with a null
 * account, or success with an account and cancelled false. writeToParcel writes the source ordinal
 * (or -1 for null), then the account, then a cancel byte, and the Parcel constructor reads them
 * back in the same order. The nested enum pairs each source with a numeric code that forNumber
 * maps back.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.activity.network.ModelConverter;

public class OMOLoginResult implements Parcelable {
  public final OMOLoginSource loginSource;
  public final omo.redsteedstudios.sdk.response_model.AccountModel account;
  public final boolean cancelled;

  public OMOLoginResult(OMOLoginSource loginSource, omo.redsteedstudios.sdk.response_model.AccountModel account, boolean cancelled) {
    this.loginSource = loginSource;
    this.account = account;
    this.cancelled = cancelled;
  }

  public static OMOLoginResult cancelledFactory(OMOLoginSource loginSource) {
    // A cancelled result never carries an account, so getAccount returns null for it.
    return new OMOLoginResult(loginSource, null, true);
  }

  public static OMOLoginResult successFactory(OMOLoginSource loginSource, omo.redsteedstudios.sdk.response_model.AccountModel account) {
    return new OMOLoginResult(loginSource, account, false);
  }

  public omo.redsteedstudios.sdk.response_model.AccountModel getAccount() {
    return account;
  }

  public OMOLoginSource getLoginSource() {
    return loginSource;
  }

  /**
   * Maps the response account to the internal model through ModelConverter.
   */
  @Deprecated
  public AccountModel getUserAccount() {
    return ModelConverter.toInternalAccount(account);
  }

  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // -1 marks a null source; the ordinal, not the value field, goes into the parcel, so both ends
    // need the same constant order.
    dest.writeInt(this.loginSource == null ? -1 : this.loginSource.ordinal());
    dest.writeParcelable(this.account, flags);
    dest.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
  }

  public OMOLoginResult(Parcel in) {
    int tmpLoginSource = in.readInt();
    // -1 restores null; any other index outside the enum makes values()[i] throw.
    this.loginSource = tmpLoginSource == -1 ? null : OMOLoginSource.values()[tmpLoginSource];
    this.account = in.readParcelable(omo.redsteedstudios.sdk.response_model.AccountModel.class.getClassLoader());
    // Any nonzero byte reads back as true.
    this.cancelled = in.readByte() != 0;
  }

  public static final Parcelable.Creator<OMOLoginResult> CREATOR =
      new Parcelable.Creator<OMOLoginResult>() {
        @Override
        public OMOLoginResult createFromParcel(Parcel source) {
          return new OMOLoginResult(source);
        }

        @Override
        public OMOLoginResult[] newArray(int size) {
          return new OMOLoginResult[size];
        }
      };

  public enum OMOLoginSource {
    /**
     * Each constant's value equals its ordinal here, for example EMAIL is 4 both ways.
     */
    NONE(0),
    FACEBOOK(1),
    GOOGLE(2),
    TWITTER(3),
    EMAIL(4),
    AUTO_LOGIN(5),
    LINE(6),
    SMS(7);

    public int value;

    OMOLoginSource(int value) {
      this.value = value;
    }

    /**
     * Maps a numeric code back to a constant; unknown codes such as 8 or -1 fall back to NONE
     * rather than throwing.
     */
    public static OMOLoginSource forNumber(int value) {
      switch (value) {
        case 0:
          return NONE;
        case 1:
          return FACEBOOK;
        case 2:
          return GOOGLE;
        case 3:
          return TWITTER;
        case 4:
          return EMAIL;
        case 5:
          return AUTO_LOGIN;
        case 6:
          return LINE;
        case 7:
          return SMS;
        default:
          return NONE;
      }
    }

    public int getValue() {
      return value;
    }
  }
}
