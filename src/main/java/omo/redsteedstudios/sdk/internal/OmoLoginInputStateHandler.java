/*
 * Couples the e-mail and phone login inputs. The constructor registers itself as the state handler
 * of both inputs; each input then reports whether it is empty, and that sets the other input's
 * enabled flag.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.LoginEmailBinder;

/**
 * Keeps one of the two inputs in use at a time: typing an e-mail or password disables the phone
 * input, typing a phone number disables the e-mail input, and emptying one enables the other.
 */
public class OmoLoginInputStateHandler {

    public final LoginEmailBinder emailInput;
    public final OmoSmsNumberView numberInput;

    public OmoLoginInputStateHandler(LoginEmailBinder emailInput, OmoSmsNumberView numberInput) {
        this.emailInput = emailInput;
        this.numberInput = numberInput;
        emailInput.stateHandler = this;
        numberInput.stateHandler = this;
    }

    /**
     * Called when the e-mail input changes, with whether it is now empty.
     */
    public void onSmsStateChanged(boolean emailEmpty) {
        // Enabled equals empty: with "a@b" typed the call passes false and the phone input turns
        // off, and clearing the field passes true and turns it back on.
        numberInput.getSmsNumberInputViewModel().enabled.setValue(emailEmpty);
    }

    /**
     * Called when the phone input changes, with whether it is now empty.
     */
    public void onPhoneStateChanged(boolean phoneEmpty) {
        emailInput.viewModel.enabled.setValue(phoneEmpty);
    }
}
