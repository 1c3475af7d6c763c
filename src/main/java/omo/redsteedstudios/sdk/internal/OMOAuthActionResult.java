/*
 * Wraps an auth flow outcome, an action type plus an optional login result, so it can travel in an
 * Intent as a Parcelable. The factories build the two outcomes used by the SDK. writeToParcel and
 * the Parcel constructor must read and write the fields in the same order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOAuthActionResult implements Parcelable {
    public OMOAuthActionType actionType;
    public OMOLoginResult loginResult;

    public static final Parcelable.Creator<OMOAuthActionResult> CREATOR
            = new Parcelable.Creator<OMOAuthActionResult>() {
        public OMOAuthActionResult createFromParcel(Parcel in) {
            return new OMOAuthActionResult(in);
        }

        public OMOAuthActionResult[] newArray(int size) {
            return new OMOAuthActionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public OMOAuthActionResult(OMOAuthActionType actionType, OMOLoginResult loginResult) {
        this.actionType = actionType;
        this.loginResult = loginResult;
    }

    public static OMOAuthActionResult loginFactory(OMOLoginResult loginResult) {
        return new OMOAuthActionResult(OMOAuthActionType.OMOAuthActionTypeLogin, loginResult);
    }

    /**
     * A dismissal carries no login result, so receivers get null from getOmoLoginResult.
     */
    public static OMOAuthActionResult profileDetailDismissFactory() {
        return new OMOAuthActionResult(OMOAuthActionType.OMOAuthActionTypeProfileDetailDismissed, null);
    }

    public OMOAuthActionType getAuthActionType() {
        return actionType;
    }

    public OMOLoginResult getOmoLoginResult() {
        return loginResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the enum's ordinal, or -1 for null, so the Parcel constructor can restore the
        // action type. For example, OMOAuthActionTypeLogin is written as 1.
        dest.writeInt(this.actionType == null ? -1 : this.actionType.ordinal());
        dest.writeParcelable(this.loginResult, flags);
    }

    public OMOAuthActionResult(Parcel in) {
        int tmpActionType = in.readInt();
        // Indexes values() by the stored ordinal, so reordering the enum constants changes how the
        // number is read back.
        this.actionType = tmpActionType == -1 ? null : OMOAuthActionType.values()[tmpActionType];
        this.loginResult = in.readParcelable(OMOLoginResult.class.getClassLoader());
    }

    /**
     * Each constant's value equals its ordinal. forNumber maps any number outside 0 to 2 (for
     * example 7) to OMOAuthActionTypeUnknown.
     */
    public enum OMOAuthActionType {
        OMOAuthActionTypeUnknown(0),
        OMOAuthActionTypeLogin(1),
        OMOAuthActionTypeProfileDetailDismissed(2);

        public int value;

        OMOAuthActionType(int value) {
            this.value = value;
        }

        public static OMOAuthActionType forNumber(int value) {
            switch (value) {
                case 0:
                    return OMOAuthActionTypeUnknown;
                case 1:
                    return OMOAuthActionTypeLogin;
                case 2:
                    return OMOAuthActionTypeProfileDetailDismissed;
                default:
                    return OMOAuthActionTypeUnknown;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
