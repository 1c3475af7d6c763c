package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All logging event categories
 */
public enum OMOLogEventCategory {

    /**
     * default key
     */
    KEY_DEFAULT,

    /**
     * user clicks subscription from article view
     */
    SUBSCRIPTION_SCREENS,

    /**
     * user completes subscription from article view
     */
    SUBSCRIBE,

    /**
     * user taps register button on the homepage
     */
    REGISTER,

    /**
     * user enter email and password for a temporary account on home page
     */
    LOGIN,

    /**
     * user click unsubscribe on profile screen
     */
    UNSUBSCRIBE,

    // user unsubscribe for AR without Balance

    UNSUBSCRIBE_AUTO_RENEW,

    /**
     * when push message appears and action is taken
     */
    PUSH_NOTIFICATION,

    /**
     * Concurrent use events
     */
    CONCURRENT_USE,

    /**
     * This category has no description; it follows concurrent use and precedes the forgot-password
     * category.
     */
    PROFILE_UPDATE,

    /**
     * forgot password interface
     */
    V3_FORGOT_PW

}
