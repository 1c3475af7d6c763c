/*
 * Reports whether the SMS input or the email input is currently empty.
 */
package omo.redsteedstudios.sdk.internal;

interface OmoInputStateChangeCallback {
    void onSmsStateChanged(boolean isEmpty);

    void onEmailStateChanged(boolean isEmpty);

}
