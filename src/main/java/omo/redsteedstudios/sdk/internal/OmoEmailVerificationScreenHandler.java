/*
 * Both callbacks carry no data; the implementer decides what follows each event.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Hears the e-mail verification screen: the mail was sent again, or the user went on.
 */
public interface OmoEmailVerificationScreenHandler {
    void onEmailResent();

    void onContinue();
}
