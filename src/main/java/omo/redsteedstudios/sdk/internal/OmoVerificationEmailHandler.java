/*
 * Success arrives with no data, and a failure carries the Throwable that ended the send.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Hears the outcome of sending a verification e-mail.
 */
public interface OmoVerificationEmailHandler {
    void onEmailSent();

    void onError(Throwable throwable);
}
