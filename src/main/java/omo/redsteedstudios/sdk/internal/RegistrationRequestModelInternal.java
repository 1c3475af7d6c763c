/*
 * Carries the fields of one registration request, assembled through the nested Builder and copied
 * into the model by its constructor. The Builder starts every string at empty and gender at
 * UNDEFINED_GENDER. Most of its setters turn a null argument back into that default, so a value
 * set through those setters is never null. The reCAPTCHA token, age group and EU flag are final
 * once built, while the other fields stay public and writable.
 */
package omo.redsteedstudios.sdk.internal;

import java.io.File;

import omo.redsteedstudios.sdk.request_model.OmoGender;

public class RegistrationRequestModelInternal {

    public String email;
    public String password;
    public String passwordConfirm;
    public String surname;
    public String firstName;
    public String displayName;
    public OmoGender gender;
    public String birthday;
    public String phone;
    public boolean tncAccepted;
    public boolean adsAccepted;
    /**
     * Unlike the fields above, these three cannot be reassigned after construction.
     */
    public final String recaptchaToken;
    public final String ageGroup;
    public final boolean nonFromEu;




    /**
     * Copies the Builder's values at the time of the call; assigning new values to the Builder's
     * fields afterwards does not reach this model.
     */
    public RegistrationRequestModelInternal(Builder builder) {
        this.email = builder.email;
        this.password = builder.password;
        this.passwordConfirm = builder.passwordConfirm;
        this.surname = builder.surname;
        this.firstName = builder.firstName;
        this.displayName = builder.displayName;
        this.gender = builder.gender;
        this.tncAccepted = builder.tncAccepted;
        this.adsAccepted = builder.adsAccepted;
        this.birthday = builder.birthday;
        this.phone = builder.phone;

        String imageKey = builder.imageKey;
        File imageFile = builder.imageFile;
        this.recaptchaToken = builder.recaptchaToken;
        this.ageGroup = builder.ageGroup;
        this.nonFromEu = builder.nonFromEu;
    }


    public String getRecaptchaToken(){
        return recaptchaToken;
    }

    public String getAgeGroup(){
        return ageGroup;
    }
    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public String getSurname() {
        return surname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public OmoGender getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public boolean isAdsAccepted() {
        return adsAccepted;
    }

    /**
     * False unless the Builder was given true.
     */
    public boolean isNonFromEU() {
        return nonFromEu;
    }


    /**
     * The Builder's fields are public and can also be set directly, which skips the null handling
     * of the setters below.
     */
    public static class Builder {
        public String email = "";
        public String password = "";
        public String passwordConfirm = "";
        public String surname = "";
        public String firstName = "";
        public String displayName = "";
        public String birthday = "";
        public String imageKey;
        public OmoGender gender = OmoGender.UNDEFINED_GENDER;
        public boolean tncAccepted = false;
        public boolean adsAccepted = false;
        public String phone = "";
        public File imageFile;
        public String recaptchaToken = "";
        public String ageGroup = "";
        public boolean nonFromEu = false;



        public Builder() {
        }


        public Builder email(String email) {
            // A null email is stored as an empty string, never as null; every other string setter
            // except those for the token and age group does the same.
            this.email = email == null ? "" : email;
            return this;
        }

        public Builder password(String password) {
            this.password = password == null ? "" : password;
            return this;
        }

        public Builder passwordConfirm(String passwordConfirm) {
            this.passwordConfirm = passwordConfirm == null ? "" : passwordConfirm;
            return this;
        }

        public Builder surname(String surname) {
            this.surname = surname == null ? "" : surname;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName == null ? "" : firstName;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName == null ? "" : displayName;
            return this;
        }

        public Builder gender(OmoGender gender) {
            // A null gender falls back to UNDEFINED_GENDER, the same value the Builder starts
            // with.
            this.gender = gender == null ? OmoGender.UNDEFINED_GENDER : gender;
            return this;
        }

        public Builder tncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
            return this;
        }

        public Builder adsAccepted(boolean adsAccepted) {
            this.adsAccepted = adsAccepted;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday == null ? "" : birthday;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone == null ? "" : phone;
            return this;
        }

        public Builder imageKey(String imageKey) {
            this.imageKey = imageKey == null ? "" : imageKey;
            return this;
        }

        public Builder imageFile(File imageFile) {
            this.imageFile = imageFile;
            return this;
        }

        public Builder recaptchaToken(String recaptchaToken){
            // There is no null substitution here: passing null stores null, while not calling the
            // setter leaves the empty default.
            this.recaptchaToken = recaptchaToken;
            return this;
        }

        public Builder ageGroup(String ageGroup){
            // As with the token setter, null is stored as given.
            this.ageGroup = ageGroup;
            return this;
        }

        public Builder nonFromEu(boolean nonFromEu){
            this.nonFromEu = nonFromEu;
            return this;
        }

        /**
         * Each call creates a new model from the Builder's current values, so one Builder can
         * produce several models.
         */
        public RegistrationRequestModelInternal build() {
            return new RegistrationRequestModelInternal(this);
        }
    }
}
