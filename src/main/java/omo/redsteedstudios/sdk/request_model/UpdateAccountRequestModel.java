/*
 * Carries the fields of an account update request and moves them between Android components as a
 * Parcelable. Instances come from Builder.build(), from the Parcel constructor, or from
 * toBuilder() followed by build(). The builder setters turn null strings into "" and a null gender
 * into OmoGender.UNDEFINED_GENDER, except ageGroupId, which keeps null. writeToParcel and the
 * Parcel constructor must handle all eight fields in the same order and with the same encodings,
 * or every field after the first mismatch is read wrongly.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateAccountRequestModel implements Parcelable {

    public boolean tncAccepted;
    public OmoGender gender;
    public String lastName;
    public String firstName;
    public String email;
    public String birthday;
    public String ageGroupId;
    public boolean advAccepted;

    /**
     * Copies the builder's values unchanged, so any null replacement has already happened in the
     * setters.
     */
    private UpdateAccountRequestModel(Builder builder) {
        this.tncAccepted = builder.tncAccepted;
        this.gender = builder.gender;
        this.lastName = builder.lastName;
        this.firstName = builder.firstName;
        this.email = builder.email;
        this.birthday = builder.birthday;
        this.advAccepted = builder.advAccepted;
        this.ageGroupId = builder.ageGroupId;
    }

    /**
     * Mirrors writeToParcel step by step; a boolean comes back true for any non-zero byte.
     */
    public UpdateAccountRequestModel(Parcel in) {
        tncAccepted = in.readByte() != 0;
        final int tmpGender = in.readInt();
        // -1 is the marker writeToParcel uses for a missing gender, and any other value is an
        // ordinal. For example, a gender with ordinal 2 is written as 2 and restored as
        // values()[2], so both sides need the same OmoGender declaration order.
        this.gender = tmpGender == -1 ? null : OmoGender.values()[tmpGender];
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.email = in.readString();
        this.birthday = in.readString();
        this.advAccepted = in.readByte() != 0;
        this.ageGroupId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them; both paths
     * delegate to the constructors above.
     */
    public static final Creator<UpdateAccountRequestModel> CREATOR = new Creator<UpdateAccountRequestModel>() {
        @Override
        public UpdateAccountRequestModel createFromParcel(Parcel in) {
            return new UpdateAccountRequestModel(in);
        }

        @Override
        public UpdateAccountRequestModel[] newArray(int size) {
            return new UpdateAccountRequestModel[size];
        }
    };

    public String getAgeGroupId() {
        return ageGroupId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public OmoGender getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isAdvAccepted() {
        return advAccepted;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    /**
     * Goes through the setters, so a null gender read from a Parcel comes back as UNDEFINED_GENDER
     * in the new builder, and null strings other than ageGroupId come back as "".
     */
    public Builder toBuilder() {
        return new Builder()
                .tncAccepted(isTncAccepted())
                .gender(getGender())
                .lastName(getLastName())
                .firstName(getFirstName())
                .email(getEmail())
                .birthday(getBirthday())
                .advAccepted(isAdvAccepted())
                .ageGroupId(getAgeGroupId());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (tncAccepted ? 1 : 0));
        // Written as an int so that a null gender can travel as -1.
        dest.writeInt(gender == null ? -1 : gender.ordinal());
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeString(email);
        dest.writeString(birthday);
        // same order as the Parcel constructor reads
        dest.writeByte((byte) (advAccepted ? 1 : 0));
        dest.writeString(ageGroupId);
    }

    /**
     * Build pattern for {@link UpdateAccountRequestModel}
     */
    public static final class Builder {
        /**
         * With no setter calls, build() yields tncAccepted and advAccepted false, gender UNKNOWN
         * and empty strings; gender(null) gives UNDEFINED_GENDER rather than this default.
         */
        public boolean tncAccepted;
        public OmoGender gender = OmoGender.UNKNOWN;
        public String lastName = "";
        public String firstName = "";
        public String email = "";
        public String birthday = "";
        public boolean advAccepted;
        public String ageGroupId = "";

        public Builder advAccepted(boolean advAccepted) {
            this.advAccepted = advAccepted;
            return this;
        }

        /**
         * Unlike the other string setters, stores null as given.
         */
        public Builder ageGroupId(String ageGroupId) {
            this.ageGroupId = ageGroupId;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday != null ? birthday : "";
            return this;
        }

        public UpdateAccountRequestModel build() {
            return new UpdateAccountRequestModel(this);
        }

        public Builder email(String email) {
            this.email = email != null ? email : "";
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName != null ? firstName : "";
            return this;
        }

        public Builder gender(OmoGender gender) {
            this.gender = gender == null ? OmoGender.UNDEFINED_GENDER : gender;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName != null ? lastName : "";
            return this;
        }

        public Builder tncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
            return this;
        }
    }
}
