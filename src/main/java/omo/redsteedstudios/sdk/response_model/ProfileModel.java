package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields survive parcelling.
 */
public class ProfileModel implements Parcelable {
    /**
     * A nested Parcelable, written with writeParcelable and read with TokenModel's class loader.
     * It may be null, because the Builder leaves it unset by default.
     */
    TokenModel accessToken;
    String accountId;
    String appId;
    String blockedAt;
    String imageUrl;
    String displayName;
    String profileId;
    boolean canNotComment;
    OMOProfileState omoProfileState;
    boolean publicProfile;
    String bio;

    public TokenModel getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBio() {
        return bio;
    }

    public String getBlockedAt() {
        return blockedAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public OMOProfileState getOmoProfileState() {
        return omoProfileState;
    }

    public String getProfileId() {
        return profileId;
    }

    public boolean isCanNotComment() {
        return canNotComment;
    }

    public boolean isPublic() {
        return publicProfile;
    }

    private ProfileModel(Builder builder) {
        this.accessToken = builder.accessToken;
        this.accountId = builder.accountId;
        this.appId = builder.appId;
        this.blockedAt = builder.blockedAt;
        this.imageUrl = builder.imageUrl;
        this.displayName = builder.displayName;
        this.profileId = builder.profileId;
        this.omoProfileState = builder.omoProfileState;
        this.canNotComment = builder.canNotComment;
        this.bio = builder.bio;
        this.publicProfile = builder.publicProfile;
    }

    /**
     * Returns a new Builder preloaded with every field of this profile, so callers can change one
     * value and build a copy; for example, profile.toBuilder().bio("x").build() keeps all other
     * fields. Values are passed as they are, so a null read from a Parcel replaces the Builder's
     * non-null default.
     */
    public ProfileModel.Builder toBuilder() {
        return new ProfileModel.Builder().accessToken(this.getAccessToken())
                .accountId(this.getAccountId())
                .appId(this.getAppId())
                .blockedAt(this.getBlockedAt())
                .image(this.getImageUrl())
                .displayName(this.getDisplayName())
                .profileId(this.getProfileId())
                .canNotComment(this.isCanNotComment())
                .profileStatus(this.getOmoProfileState())
                .isPublic(this.isPublic())
                .bio(this.getBio());
    }

    /**
     * This Builder is public and non-final with an implicit public constructor, so new
     * ProfileModel.Builder() is how instances start; there is no newBuilder.
     */
    public static class Builder {


        TokenModel accessToken;
        /**
         * String defaults are empty and the state defaults to UNDEFINED_PROFILE, so a fresh
         * Builder yields no nulls for these fields unless a setter passes null.
         */
        String accountId = "";
        String appId = "";
        String blockedAt = "";
        String imageUrl = "";
        String displayName = "";
        String profileId = "";
        boolean canNotComment;
        OMOProfileState omoProfileState = OMOProfileState.UNDEFINED_PROFILE;
        boolean publicProfile;
        String bio = "";

        public Builder accessToken(TokenModel accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder bio(String bio) {
            this.bio = bio;
            return this;
        }

        public Builder blockedAt(String blockedAt) {
            this.blockedAt = blockedAt;
            return this;
        }

        public ProfileModel build() {
            return new ProfileModel(this);
        }

        public Builder canNotComment(boolean canNotComment) {
            this.canNotComment = canNotComment;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Sets imageUrl, even though the setter is named image while the getter is getImageUrl.
         */
        public Builder image(String image) {
            this.imageUrl = image;
            return this;
        }

        public Builder isPublic(boolean publicProfile) {
            this.publicProfile = publicProfile;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder profileStatus(OMOProfileState omoProfileState) {
            this.omoProfileState = omoProfileState;
            return this;
        }


    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.accessToken, flags);
        dest.writeString(this.accountId);
        dest.writeString(this.appId);
        dest.writeString(this.blockedAt);
        dest.writeString(this.imageUrl);
        dest.writeString(this.displayName);
        dest.writeString(this.profileId);
        // Uses ordinal() rather than getValue(). UNRECOGNIZED has value -1 but ordinal 4, so it is
        // written as 4 and never clashes with the -1 null marker. Reordering the enum constants
        // changes the number each state is written as.
        dest.writeInt(this.omoProfileState == null ? -1 : this.omoProfileState.ordinal());
        dest.writeByte(this.canNotComment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.publicProfile ? (byte) 1 : (byte) 0);
        dest.writeString(this.bio);
    }

    protected ProfileModel(Parcel in) {
        this.accessToken = in.readParcelable(TokenModel.class.getClassLoader());
        this.accountId = in.readString();
        this.appId = in.readString();
        this.blockedAt = in.readString();
        this.imageUrl = in.readString();
        this.displayName = in.readString();
        this.profileId = in.readString();
        int tmpOmoProfileState = in.readInt();
        // Maps -1 back to null and any other number n to values()[n]; for example, 2 gives
        // ACTIVE_PROFILE. A number outside 0 to 4 throws ArrayIndexOutOfBoundsException here.
        this.omoProfileState = tmpOmoProfileState == -1 ? null : OMOProfileState.values()[tmpOmoProfileState];
        this.canNotComment = in.readByte() != 0;
        this.publicProfile = in.readByte() != 0;
        this.bio = in.readString();
    }

    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel source) {
            return new ProfileModel(source);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };

    public enum OMOProfileState{
        UNDEFINED_PROFILE(0),
        CREATED_PROFILE(1),
        ACTIVE_PROFILE(2),
        BLOCKED_PROFILE(3),
        UNRECOGNIZED(-1);

        /**
         * The numeric code of each state, set once by the constructor; it equals the ordinal for
         * every state except UNRECOGNIZED.
         */
        private int value = 0;

        OMOProfileState(int value) {
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }

        /**
         * Converts a numeric code to a state: 0 to 3 map to their own constants, and every other
         * number, including -1, returns UNDEFINED_PROFILE. As a result, forNumber never returns
         * UNRECOGNIZED.
         */
        public static OMOProfileState forNumber(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED_PROFILE;
                case 1:
                    return CREATED_PROFILE;
                case 2:
                    return ACTIVE_PROFILE;
                case 3:
                    return BLOCKED_PROFILE;
                default:
                    return UNDEFINED_PROFILE;
            }
        }
    }
}
