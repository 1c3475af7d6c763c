package omo.redsteedstudios.sdk.internal;

import app.activity.network.ModelConverter;

/**
 * Visibility flags for the registration fields. Email and tnc are always shown; the others follow
 * the visible state from the ModelConverter field configs.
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
        // The surname flag takes the first-name field's visible state.
        this.surname = ModelConverter.getFirstNameField().visible;
        this.lastName = ModelConverter.getLastNameField().visible;
        this.displayName = ModelConverter.getDisplayNameField().visible;
        this.email = true;
        this.gender = ModelConverter.getGenderField().visible;
        this.birthday = ModelConverter.getBirthdayField().visible;
        this.promotion = ModelConverter.getPromotionField().visible;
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
