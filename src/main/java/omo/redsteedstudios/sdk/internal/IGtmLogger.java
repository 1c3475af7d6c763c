/*
 * Declares the tracking vocabulary for Google Tag Manager logging: event actions, categories,
 * tracked items, screen names and provider or feature labels. It also declares two methods an
 * implementation must supply, one for structured events and one for page views.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.GtmEventLog;

/**
 * To use GTM (Google Tag Manager) as your logging system, implement this interface.
 */
public interface IGtmLogger {

    /**
     * Interface fields are implicitly public static final, so these values act as shared constants
     * for any implementer or caller.
     */
    static final String EVENT_OMO_SUCCESS_ACTION = "success";
    static final String EVENT_OMO_CLICK_ACTION = "click";

    /**
     * Categories group events by feature area: login, register, password and profile.
     */
    static final String EVENT_OMO_LOGIN_CATEGORY = "omo_login";
    static final String EVENT_OMO_REGISTER_CATEGORY = "omo_register";
    static final String EVENT_OMO_PASSWORD_CATEGORY = "omo_password";
    static final String EVENT_OMO_PROFILE_CATEGORY = "omo_profile";
    static final String EVENT_OMO_LOGIN_TRACKING_ITEM = "Login";

    /**
     * Item names identify the user-facing feature an event refers to.
     */
    static final String EVENT_OMO_FORGET_PASSWORD_ITEM = "Forget Password";
    static final String EVENT_OMO_REGISTER_TRACKING_ITEM = "Register";
    static final String EVENT_OMO_UPDATE_PROFILE_TRACKING_ITEM = "Update Profile";

    /**
     * Human-readable screen names, one per page of the flow.
     */
    static final String SCREEN_OMO_LOGIN_PAGE = "OMO login page";
    static final String SCREEN_OMO_REGISTER_PAGE = "OMO register page";
    static final String SCREEN_OMO_PHONE_AREA_PAGE = "OMO phone area code page";
    static final String SCREEN_OMO_PHONE_VERIFICATION_PAGE = "OMO phone verification page";
    static final String SCREEN_OMO_EMAIL_VERIFICATION_PAGE = "OMO email verification page";
    static final String SCREEN_OMO_PROFILE_CREATE_PAGE = "OMO profile create page";
    static final String SCREEN_OMO_PROFILE_UPDATE_PAGE = "OMO profile update page";
    static final String SCREEN_OMO_PROFILE_MAIN_PAGE = "OMO profile main page";

    /**
     * Labels tell which sign-in provider or profile action produced an event.
     */
    static final String EVENT_OMO_EMAIL_LABEL = "email";
    static final String EVENT_OMO_FACEBOOK_LABEL = "facebook";
    static final String EVENT_OMO_TWITTER_LABEL = "twitter";
    static final String EVENT_OMO_GOOGLE_LABEL = "google";
    static final String EVENT_OMO_PHONE_LABEL = "phone";
    static final String EVENT_OMO_FORGET_PASSWORD_LABEL = "forget_password";
    static final String EVENT_OMO_PROFILE_UPDATE_LABEL = "update_profile";
    static final String EVENT_OMO_PHOTO_UPDATE_LABEL = "update_photo";

    /**
     * Receives one event record to forward to the tag manager.
     */
    void logeEvents(GtmEventLog log);

    /**
     * Receives a single page identifier string.
     */
    void logPage(String value);
}
