/*
 * Builds the event for a tap on the login screen's forgot-password link, with its five strings in
 * the positions the register events use.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.GtmEventLog;

/**
 * Creates the event for the forgot-password link of the login screen, in the shape of the login
 * events: category "Login", action "omo_login", label "OMO login page".
 */
class OmoGtmForgetPasswordEventCreator {

    public static GtmEventLog forgetPasswordClick() {
        return new GtmEventLog("Login", "omo_login", "click", "forget_password", "OMO login page");
    }
}
