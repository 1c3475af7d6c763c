package omo.redsteedstudios.sdk.internal;

import app.activity.network.ModelConverter;

/**
 * Visibility flags for the registration fields. Email and tnc are always shown; the others follow
 * the enabled state from the ModelConverter field configs.
 */
public class RegistrationUIModel {
    public boolean surname;
    public boolean lastName;
    public boolean displayName;
    public boolean email;
    public boolean gender;
    public boolean birthday;
    public boolean promotion;
    public boolean tnc;
	
    public RegistrationUIModel() {
        // The surname flag takes the first-name field's enabled state.
        this.surname = ModelConverter.getFirstNameField().enabled;
        this.lastName = ModelConverter.getLastNameField().enabled;
        this.displayName = ModelConverter.getDisplayNameField().enabled;
        this.email = true;
        this.gender = ModelConverter.getGenderField().enabled;
        this.birthday = ModelConverter.getBirthdayField().enabled;
        this.promotion = ModelConverter.getPromotionField().enabled;
        this.tnc = true;
    }

    public boolean isSurName() {
        return surname;
    }

    public boolean isLastName() {
        return lastName;
    }

    public boolean isDisplayName() {
        return displayName;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isGender() {
        return gender;
    }

    public boolean isBirthDay() {
        return birthday;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public boolean isTnc() {
        return tnc;
    }
	
}
