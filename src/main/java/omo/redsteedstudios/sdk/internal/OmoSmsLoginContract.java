/*
 * Declares the click callbacks for the password and confirm-password icons and for the phone
 * number's region prefix.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Clicks of the two inputs on the sign-in and registration pages: the e-mail/password input and
 * the phone number input.
 */
public final class OmoSmsLoginContract {

    public interface EmailInputViewModel {
        void onPasswordIconClick();

        void onConfirmPasswordIconClick();
    }

    public interface NumberInputViewModel {
        void onPrefixClick();
    }
}
