package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * Page Logging Keys
 */
public enum OMOPageLogKey {
    /**
     * default key
     */
    DEFAULT,

    /**
     * page for login
     */
    LOGIN,

    /**
     * page for register
     */
    REGISTER,

    /**
     * page for entering info after register
     */
    INPUT,

    /**
     * page for verfication
     */
    VERIFY,

    /**
     * page on successful transaction
     */
    SUCCESS,

    /**
     * page on fail transaction
     */
    FAIL,

    /**
     * page for selecting payment method
     */
    SELECT_PAY,

    /**
     * page for inputting credit card info
     */
    CREDIT_CARD,

    /**
     * page for changing password
     */
    PASSWORD,

    /**
     * page for user to input email address when forget password
     */
    FORGET,

    /**
     * page for choosing a plan
     */
    PRICE,

    /**
     * when user's AR expires and his verification is deactivated
     */
    NOT_VERIFY,

    /**
     * This key has no description and follows NOT_VERIFY.
     */
    RE_VERIFY,

    /**
     * when user goes to profile page, will also be triggered after other actions
     */
    PROFILE,

    /**
     * page for choosing plan
     */
    PLAN,

    /**
     * user billing history page
     */
    HISTORY,

    /**
     * page for user to see and download invoice related to an article
     */
    HISTORY_INVOICE,

    /**
     * page for user to unsubscribe
     */
    UNSUBSCRIBE,

    /**
     * page after confirming unsubscribe
     */
    UNSUBSCRIBE_CONFIRMED,

    /**
     * page for user to unsubscribe automatic renewal
     */
    UNSUBSCRIBE_AUTO,

    /**
     * page after confirming unsubscribe for automatic renewal
     */
    UNSUBSCRIBE_AUTO_CONFIRMED,

    /**
     * The V3_ keys have no descriptions and sit at the end of the enum, after the older page keys.
     */
    V3_MAIN_LOGIN,

    V3_EMAIL_LOGIN,

    V3_EMAIL_REGISTER,

    V3_MAIN_EMAIL_LOGIN,

    V3_PROFILE

}
