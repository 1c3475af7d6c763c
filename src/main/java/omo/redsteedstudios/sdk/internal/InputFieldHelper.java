/*
 * Looks up input field settings in AccountManager's settings list. Named getters return the entry
 * for one input name, and hasRequiredField tells whether any entry is required.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.AccountManager;

import androidx.annotation.Nullable;

import app.activity.network.InputFieldModel;

class InputFieldHelper {

    /**
     * Each named getter delegates to getInputFieldModel and can return null.
     */
    static InputFieldModel getLastNameField() {
        return getInputFieldModel(SettingsModel.InputName.LAST_NAME);
    }

    @Nullable
    private static InputFieldModel getInputFieldModel(SettingsModel.InputName inputName) {
        InputFieldModel inputFieldModel = null;
        for (InputFieldModel field : AccountManager.getInstance().settings.getInputFieldModels()) {
            if (field.inputName == inputName) {
                inputFieldModel = field;
            }
        }
        return inputFieldModel;
    }

    /**
     * Returns true on the first non-optional entry, and when onlyVisibleFields is set the entry
     * must also be visible; an empty list gives false.
     */
    static boolean hasRequiredField(boolean onlyVisibleFields) {
        if (onlyVisibleFields) {
            for (InputFieldModel field : AccountManager.getInstance().settings.getInputFieldModels()) {
                if (!field.isOptional() && field.isVisible()) {
                    return true;
                }
            }
        } else {
            for (InputFieldModel field : AccountManager.getInstance().settings.getInputFieldModels()) {
                if (!field.isOptional()) {
                    return true;
                }
            }
        }
        return false;
    }

    static InputFieldModel getDisplayNameField() {
        return getInputFieldModel(SettingsModel.InputName.DISPLAY_NAME);
    }

    static InputFieldModel getBirthDayField() {
        return getInputFieldModel(SettingsModel.InputName.BIRTH_DAY);
    }

    static InputFieldModel getGenderField() {
        return getInputFieldModel(SettingsModel.InputName.GENDER);
    }

    static InputFieldModel getFirstNameField() {
        return getInputFieldModel(SettingsModel.InputName.FIRST_NAME);
    }

    static InputFieldModel getPromotionField() {
        return getInputFieldModel(SettingsModel.InputName.PROMOTION);
    }

    static InputFieldModel getAgeGroupField() {
        return getInputFieldModel(SettingsModel.InputName.AGE_GROUP);
    }
}
