/*
 * Reports whether a session limit was exceeded and which device logged in first, as a Parcelable
 * built through a Builder or restored from a Parcel. writeToParcel writes the flag byte and then
 * the device string. The Parcel constructor reads them back in that same order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOSessionLimitExceededModel implements Parcelable {
  public String firstLoginDevice;
  public boolean sessionLimitExceeded;

  private OMOSessionLimitExceededModel(Builder builder) {
    sessionLimitExceeded = builder.sessionLimitExceeded;
    firstLoginDevice = builder.firstLoginDevice;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getFirstLoginDevice() {
    // Maps a null device to an empty string so callers never get null; a model built without
    // firstLoginDevice returns "".
    return firstLoginDevice == null ? "" : firstLoginDevice;
  }

  public boolean isSessionLimitExceeded() {
    return sessionLimitExceeded;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(sessionLimitExceeded ? (byte) 1 : (byte) 0);
    // writeString accepts null, so a missing device survives the round trip as null and is only
    // turned into "" by the getter.
    dest.writeString(firstLoginDevice);
  }

  public OMOSessionLimitExceededModel(Parcel in) {
    // Must read in the same order writeToParcel wrote: flag byte first, then the string.
    sessionLimitExceeded = in.readByte() != 0;
    firstLoginDevice = in.readString();
  }

  public static final Creator<OMOSessionLimitExceededModel> CREATOR = new Creator<OMOSessionLimitExceededModel>() {
    @Override
    public OMOSessionLimitExceededModel createFromParcel(Parcel in) {
      return new OMOSessionLimitExceededModel(in);
    }

    @Override
    public OMOSessionLimitExceededModel[] newArray(int size) {
      return new OMOSessionLimitExceededModel[size];
    }
  };

  public static final class Builder {
    public String firstLoginDevice;
    public boolean sessionLimitExceeded;

    public Builder() {
    }

    public Builder firstLoginDevice(String val) {
      firstLoginDevice = val;
      return this;
    }

    public Builder sessionLimitExceeded(boolean val) {
      sessionLimitExceeded = val;
      return this;
    }

    /**
     * sessionLimitExceeded defaults to false when the builder never sets it.
     */
    public OMOSessionLimitExceededModel build() {
      return new OMOSessionLimitExceededModel(this);
    }
  }
}
