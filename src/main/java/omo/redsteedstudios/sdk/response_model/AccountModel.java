/*
 * Holds a user account's profile, consent flags, subscription, phone and geography data as a
 * Parcelable value object that can be passed between Android components. Instances are made in two
 * ways: through Builder (newBuilder or toBuilder, then build), or by rebuilding one from a Parcel
 * that writeToParcel filled. The parcel layout depends entirely on order: writeToParcel and the
 * Parcel constructor must read and write the same fields in the same sequence. Nullable enums
 * travel as their ordinal, with -1 standing for null. Lists and nested objects are shared by
 * reference between a model and its builder, not copied.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.OMOSocialProviderModel;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoGeography;
import omo.redsteedstudios.sdk.internal.OmoZuora;
import omo.redsteedstudios.sdk.request_model.OmoGender;

/**
 * Every field is public and also has a getter. Only getAgeGroupId, getBirthday and
 * getSubscriptionProducts change what they return, so for those three, reading the field directly
 * can give null where the getter would not.
 */
public class AccountModel implements Parcelable {

    public static final String SUBSCRIBER_ROLE = "subscriber";
    public static final String FREE_ROLE = "free";

    public String accountId;
    public String activeProfileId;
    public String ageGroupId;
    public String ageGroupBirthday;
    public String birthday;
    public String blockedAt;
    public String createdAt;
    public String email;
    public String firstName;
    public OMOAccountState omoAccountState;
    public OmoGender omoAccountGender;
    public boolean advAccepted;
    public boolean emailVerified;
    public boolean tncAccepted;
    public String lastName;
    public List<ProfileModel> profiles;
    public List<String> roles;
    public List<OMOSocialProviderModel> socialProviders;
    public int profileCount;
    public TokenModel refreshToken;
    public boolean sessionExceedLimit;
    public boolean newlyRegistered;
    public boolean shouldReadTnc;
    public OmoSubscriptionCycleModel subscription;
    public List<OmoAccountShareToken> shareTokens;
    public String phoneNumber;
    public AccountProtos.PhoneStatus phoneState;
    public OMOUtmParameters utmParameters;
    public List<OMOSubscriptionProduct> subscriptionProducts;
    public OmoGeography geography;
    public OmoZuora zuora;

    public String getAccountId() {
        return accountId;
    }

    public String getActiveProfileId() {
        return activeProfileId;
    }

    public String getAgeGroupBirthday() {
        return ageGroupBirthday;
    }

    /**
     * Turns both null and empty into "", so callers never get null here: a null ageGroupId comes
     * back as "".
     */
    public String getAgeGroupId() {
        return (TextUtils.isEmpty(ageGroupId)) ? "" : ageGroupId;
    }

    /**
     * Same rule as getAgeGroupId: a null or empty birthday is returned as "".
     */
    public String getBirthday() {
        return (TextUtils.isEmpty(birthday)) ? "" : birthday;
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

    public OmoGeography getGeography() {
        return geography;
    }

    public OMOAccountState getOmoAccountState() {
        return omoAccountState;
    }

    public OmoGender getOmoAccountGender() {
        return omoAccountGender;
    }

    public boolean isAdvAccepted() {
        return advAccepted;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public OMOUtmParameters getUtmParameters() {
        return utmParameters;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public AccountProtos.PhoneStatus getPhoneState() {
        return phoneState;
    }

    public TokenModel getRefreshToken() {
        return refreshToken;
    }

    public List<ProfileModel> getProfiles() {
        return profiles;
    }

    public int getProfileCount() {
        return profileCount;
    }

    @Deprecated
    public List<String> getRoles() {
        return roles;
    }

    public List<OmoAccountShareToken> getShareTokens() {
        return shareTokens;
    }

    public List<OMOSocialProviderModel> getSocialProviders() {
        return socialProviders;
    }

    /**
     * A null list becomes a new empty ArrayList on every call and is not stored back, so anything
     * added to that returned list is lost.
     */
    public List<OMOSubscriptionProduct> getSubscriptionProducts() {
        return subscriptionProducts == null ? new ArrayList<>() : subscriptionProducts;
    }

    public OmoSubscriptionCycleModel getSubscription() {
        return subscription;
    }

    public boolean isNewlyRegistered() {
        return newlyRegistered;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public boolean isSessionExceedLimit() {
        return sessionExceedLimit;
    }

    public boolean isShouldReadTnc() {
        return shouldReadTnc;
    }

    public OmoZuora getZuora() {
        return zuora;
    }

    /**
     * Copies each value through its getter rather than from the field. As a result,
     * toBuilder().build() normalises ageGroupId and birthday from null to "" and
     * subscriptionProducts from null to an empty list. Lists and nested objects are handed over by
     * reference, so changing a list in the builder also changes this model.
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
        builder.profiles = getProfiles();
        builder.profileCount = getProfileCount();
        builder.omoAccountState = getOmoAccountState();
        builder.activeProfileId = getActiveProfileId();
        builder.createdAt = getCreatedAt();
        builder.shareTokens = getShareTokens();
        builder.subscription = getSubscription();
        builder.roles = getRoles();
        builder.socialProviders = getSocialProviders();
        builder.sessionExceedLimit = isSessionExceedLimit();
        builder.newlyRegistered = isNewlyRegistered();
        builder.phoneNumber = getPhoneNumber();
        builder.phoneState = getPhoneState();
        builder.utmParameters = getUtmParameters();
        // Because this goes through getAgeGroupId, a null ageGroupId reaches the builder as "",
        // and the rebuilt model stores "" rather than null.
        builder.ageGroupId = getAgeGroupId();
        builder.ageGroupBirthDay = getAgeGroupBirthday();
        builder.shouldReadTnc = isShouldReadTnc();
        builder.subscriptionProducts = getSubscriptionProducts();
        builder.geography = getGeography();
        builder.zuora = getZuora();

        return builder;
    }

    /**
     * Only Builder.build calls this constructor; it copies every builder field one for one,
     * keeping the same references.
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
        roles = builder.roles;
        socialProviders = builder.socialProviders;
        sessionExceedLimit = builder.sessionExceedLimit;
        subscription = builder.subscription;
        shareTokens = builder.shareTokens;
        newlyRegistered = builder.newlyRegistered;
        phoneNumber = builder.phoneNumber;
        phoneState = builder.phoneState;
        utmParameters = builder.utmParameters;
        ageGroupId = builder.ageGroupId;
        ageGroupBirthday = builder.ageGroupBirthDay;
        shouldReadTnc = builder.shouldReadTnc;
        subscriptionProducts = builder.subscriptionProducts;
        geography = builder.geography;
        zuora = builder.zuora;

    }

    /**
     * This builder sets no defaults, so any string, list or object that is never set stays null in
     * the built model, and any flag or count stays false or 0.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; it only delegates to the
     * Parcel constructor.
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

    /**
     * Each constant carries an explicit value that forNumber maps back. The parcel code uses
     * ordinal() instead, which gives the same numbers only while the constants stay declared in
     * this 0 to 6 order.
     */
    public enum OMOAccountState {

        UNDEFINED_ACCOUNT(0),
        CONNECTED_ACCOUNT(1),
        REGISTERED_ACCOUNT(2),
        ACTIVE_ACCOUNT(3),
        INACTIVE_ACCOUNT(4),
        BLOCKED_ACCOUNT(5),
        SUSPENDED_ACCOUNT(6);

        public int value;

        OMOAccountState(int value) {
            this.value = value;
        }

        /**
         * Any number outside 0 to 6 falls through the switch and also yields UNDEFINED_ACCOUNT, so
         * both 7 and -1 map to UNDEFINED_ACCOUNT and never to null.
         */
        public static OMOAccountState forNumber(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED_ACCOUNT;

                case 1:
                    return CONNECTED_ACCOUNT;

                case 2:
                    return REGISTERED_ACCOUNT;

                case 3:
                    return ACTIVE_ACCOUNT;

                case 4:
                    return INACTIVE_ACCOUNT;

                case 5:
                    return BLOCKED_ACCOUNT;

                case 6:
                    return SUSPENDED_ACCOUNT;

            }
            return UNDEFINED_ACCOUNT;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.birthday);
        dest.writeString(this.blockedAt);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        // A null enum is written as -1. Otherwise its ordinal is written; for example,
        // BLOCKED_ACCOUNT in the state slot becomes 5.
        dest.writeInt(this.omoAccountGender == null ? -1 : this.omoAccountGender.ordinal());
        // Booleans take one byte each, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.advAccepted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emailVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tncAccepted ? (byte) 1 : (byte) 0);
        // newlyRegistered is written here, straight after tncAccepted, rather than in field order;
        // the Parcel constructor reads it at the same position.
        dest.writeByte(this.newlyRegistered ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastName);
        dest.writeParcelable(this.refreshToken, flags);
        // writeTypedList also accepts a null list, and createTypedArrayList on the reading side
        // then returns null, so null lists survive the round trip as null.
        dest.writeTypedList(this.profiles);
        dest.writeInt(this.profileCount);
        dest.writeInt(this.omoAccountState == null ? -1 : this.omoAccountState.ordinal());
        dest.writeString(this.activeProfileId);
        dest.writeString(this.createdAt);
        dest.writeStringList(this.roles);
        dest.writeTypedList(this.socialProviders);
        dest.writeByte(this.sessionExceedLimit ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.subscription, flags);
        dest.writeTypedList(this.shareTokens);
        dest.writeString(this.phoneNumber);
        // Same ordinal-or-minus-one encoding as the two other enums, with the ternary written the
        // other way round.
        dest.writeInt(this.phoneState != null ? this.phoneState.ordinal() : -1);
        dest.writeParcelable(this.utmParameters, flags);
        dest.writeString(this.ageGroupId);
        dest.writeString(this.ageGroupBirthday);
        dest.writeByte(this.shouldReadTnc ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.subscriptionProducts);
        dest.writeParcelable(this.geography, flags);
        dest.writeParcelable(this.zuora, flags);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. This constructor applies no
     * normalisation, so null strings and lists stay null.
     */
    public AccountModel(Parcel in) {
        this.accountId = in.readString();
        this.birthday = in.readString();
        this.blockedAt = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        int tmpOmoAccountGender = in.readInt();
        // Decodes by indexing values() with the stored ordinal. This only works when writer and
        // reader share the same OmoGender declaration; an ordinal outside values() would throw
        // ArrayIndexOutOfBoundsException.
        this.omoAccountGender = tmpOmoAccountGender == -1 ? null : OmoGender.values()[tmpOmoAccountGender];
        this.advAccepted = in.readByte() != 0;
        this.emailVerified = in.readByte() != 0;
        this.tncAccepted = in.readByte() != 0;
        this.newlyRegistered = in.readByte() != 0;
        this.lastName = in.readString();
        // Nested Parcelables are read with the class loader of their declared type, so that the
        // class can be found when the object is rebuilt.
        this.refreshToken = in.readParcelable(TokenModel.class.getClassLoader());
        this.profiles = in.createTypedArrayList(ProfileModel.CREATOR);
        this.profileCount = in.readInt();
        int tmpOmoAccountState = in.readInt();
        // Decoded by ordinal, not through forNumber, so -1 gives null here rather than
        // UNDEFINED_ACCOUNT.
        this.omoAccountState = tmpOmoAccountState == -1 ? null : OMOAccountState.values()[tmpOmoAccountState];
        this.activeProfileId = in.readString();
        this.createdAt = in.readString();
        this.roles = in.createStringArrayList();
        this.socialProviders = in.createTypedArrayList(OMOSocialProviderModel.CREATOR);
        this.sessionExceedLimit = in.readByte() != 0;
        this.subscription = in.readParcelable(OmoSubscriptionCycleModel.class.getClassLoader());
        this.shareTokens = in.createTypedArrayList(OmoAccountShareToken.CREATOR);
        this.phoneNumber = in.readString();
        int tmpPhoneState = in.readInt();
        this.phoneState = tmpPhoneState == -1 ? null : AccountProtos.PhoneStatus.values()[tmpPhoneState];
        this.utmParameters = in.readParcelable(OMOUtmParameters.class.getClassLoader());
        this.ageGroupId = in.readString();
        this.ageGroupBirthday = in.readString();
        this.shouldReadTnc = in.readByte() != 0;
        this.subscriptionProducts = in.createTypedArrayList(OMOSubscriptionProduct.CREATOR);
        this.geography = in.readParcelable(OmoGeography.class.getClassLoader());
        this.zuora = in.readParcelable(OmoZuora.class.getClassLoader());

    }

    /**
     * Mutable and public: its fields can be set directly or through the chained setters, and one
     * builder can produce several models, which will then share any list set on it.
     */
    public static final class Builder {

        public String accountId;
        public boolean newlyRegistered;
        public String activeProfileId;
        public String birthday;
        public String blockedAt;
        public String createdAt;
        public String email;
        public String ageGroupId;
        public String ageGroupBirthDay;
        public String firstName;
        public OMOAccountState omoAccountState;
        public OmoGender omoAccountGender;
        public boolean advAccepted;
        public boolean emailVerified;
        public boolean tncAccepted;
        public String lastName;
        public List<ProfileModel> profiles;
        public List<OMOSubscriptionProduct> subscriptionProducts;

        public int profileCount;
        public TokenModel refreshToken;
        public boolean sessionExceedLimit;
        public OmoSubscriptionCycleModel subscription;
        public List<String> roles;
        public List<OMOSocialProviderModel> socialProviders;
        public List<OmoAccountShareToken> shareTokens;
        public OmoGeography geography;
        public String phoneNumber;
        public AccountProtos.PhoneStatus phoneState;
        public OMOUtmParameters utmParameters;
        public OmoZuora zuora;

        public boolean shouldReadTnc;

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder activeProfileId(String activeProfileId) {
            this.activeProfileId = activeProfileId;
            return this;
        }

        /**
         * Sets the ageGroupId field; the model stores it without the "" normalisation that
         * getAgeGroupId applies when reading.
         */
        public Builder ageGroupID(String ageGroupId) {
            this.ageGroupId = ageGroupId;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder blockedAt(String blockedAt) {
            this.blockedAt = blockedAt;
            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder ageGroupBirthDay(String ageGroupBirthDay) {
            this.ageGroupBirthDay = ageGroupBirthDay;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder omoAccountState(OMOAccountState omoAccountState) {
            this.omoAccountState = omoAccountState;
            return this;
        }

        public Builder omoAccountGender(OmoGender omoAccountGender) {
            this.omoAccountGender = omoAccountGender;
            return this;
        }

        public Builder advAccepted(boolean advAccepted) {
            this.advAccepted = advAccepted;
            return this;
        }

        public Builder emailVerified(boolean emailVerified) {
            this.emailVerified = emailVerified;
            return this;
        }

        public Builder tncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
            return this;
        }

        public Builder utmParameters(OMOUtmParameters utmParameters) {
            this.utmParameters = utmParameters;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder phoneState(AccountProtos.PhoneStatus state) {
            this.phoneState = state;
            return this;
        }

        public Builder shouldReadTnc(boolean shouldReadTnc) {
            this.shouldReadTnc = shouldReadTnc;
            return this;
        }

        public Builder refreshToken(TokenModel refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder profiles(List<ProfileModel> profiles) {
            this.profiles = profiles;
            return this;
        }

        public Builder subscriptionProducts(List<OMOSubscriptionProduct> subscriptionModels) {
            this.subscriptionProducts = subscriptionModels;
            return this;
        }

        /**
         * Stores into the geography field, which build copies to AccountModel.geography.
         */
        public Builder geographyInfo(OmoGeography geographyInfo) {
            this.geography = geographyInfo;
            return this;
        }

        public Builder profileCount(int profileCount) {
            this.profileCount = profileCount;
            return this;
        }

        public Builder roles(List<String> roles) {
            this.roles = roles;
            return this;
        }

        public Builder socialProviders(List<OMOSocialProviderModel> socialProviders) {
            this.socialProviders = socialProviders;
            return this;
        }

        public Builder sessionExceedLimit(boolean sessionExceedLimit) {
            this.sessionExceedLimit = sessionExceedLimit;
            return this;
        }

        public Builder subscription(OmoSubscriptionCycleModel subscription) {
            this.subscription = subscription;
            return this;
        }

        /**
         * Despite the is prefix, this is a chaining setter for newlyRegistered, not a query.
         */
        public Builder isNewlyRegistered(boolean newlyRegistered) {
            this.newlyRegistered = newlyRegistered;
            return this;
        }

        public Builder shareTokens(List<OmoAccountShareToken> shareTokens) {
            this.shareTokens = shareTokens;
            return this;
        }

        /**
         * Stores into the zuora field, which build copies to AccountModel.zuora.
         */
        public Builder zuoraInfo(OmoZuora zuora) {
            this.zuora = zuora;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values. Later scalar changes to
         * the builder do not affect models already built, but changes inside shared lists do.
         */
        public AccountModel build() {
            return new AccountModel(this);
        }
    }
}
