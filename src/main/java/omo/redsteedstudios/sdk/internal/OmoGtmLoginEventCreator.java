/*
 * Static factories that each return a new GtmEventLog for the login page. The first, second and
 * fifth arguments are the same in every call. Only the third (click or success) and the fourth
 * (the provider) vary.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Create a set of events for the login screen
 * The category for all events is "Login"(constant)
 * The type of the events is "click" or "success"
 * The name of the events are "facebook","twitter","google","email","phone"
 */
class OmoGtmLoginEventCreator {
    /**
     * Click events are built for the moment a provider button is tapped.
     */
    public static GtmEventLog facebookLoginClick() {
        return new GtmEventLog("Login", "omo_login", "click", "facebook", "OMO login page");
    }

    public static GtmEventLog twitterLoginClick() {
        return new GtmEventLog("Login", "omo_login", "click", "twitter", "OMO login page");
    }

    public static GtmEventLog googleLoginClick() {
        return new GtmEventLog("Login", "omo_login", "click", "google", "OMO login page");
    }

    public static GtmEventLog phoneLoginClick() {
        return new GtmEventLog("Login", "omo_login", "click", "phone", "OMO login page");
    }

    public static GtmEventLog emailLoginClick() {
        return new GtmEventLog("Login", "omo_login", "click", "email", "OMO login page");
    }

    /**
     * Success variants take the same provider names with "success" in place of "click". Each call
     * builds a new object, and nothing is cached between calls.
     */
    public static GtmEventLog facebookLoginSuccess() {
        return new GtmEventLog("Login", "omo_login", "success", "facebook", "OMO login page");
    }

    public static GtmEventLog twitterLoginSuccess() {
        return new GtmEventLog("Login", "omo_login", "success", "twitter", "OMO login page");
    }

    public static GtmEventLog googleLoginSuccess() {
        return new GtmEventLog("Login", "omo_login", "success", "google", "OMO login page");
    }

    public static GtmEventLog phoneLoginSuccess() {
        return new GtmEventLog("Login", "omo_login", "success", "phone", "OMO login page");
    }

    public static GtmEventLog emailLoginSuccess() {
        return new GtmEventLog("Login", "omo_login", "success", "email", "OMO login page");
    }

}
