/*
 * Action names for v3 logging, all lowercase and written as "<verb>target". "click" marks tapping
 * a provider, "login" a completed login, and "submit" the email form. Here CLICK_EMAIL is
 * "<click>email_login", while OmoLogConstants.CLICK_EMAIL is "<click>email_register".
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Action constants for OMO v3 logging.
 */
class OmoLogV3ActionConstants {
    // Action name constants
    static final String CLICK_EMAIL = "<click>email_login";
    static final String SUBMIT_EMAIL = "<submit>email_login";
    static final String CLICK_FACEBOOK = "<click>facebook";
    static final String LOGIN_FACEBOOK = "<login>facebook";
    static final String CLICK_TWITTER = "<click>twitter";
    static final String LOGIN_TWITTER = "<login>twitter";
    static final String CLICK_GOOGLE = "<click>google";
    static final String LOGIN_GOOGLE = "<login>google";
    static final String CLICK_LINE = "<click>line";
    static final String LOGIN_LINE = "<login>line";
    /**
     * Profile-screen actions reuse the "<click>" tag.
     */
    static final String CLICK_UPDATE_PIC = "<click>update_pic";
    static final String CLICK_UPDATE = "<click>update_profile";
    static final String CLICK_FORGOT_PW = "<click>forget_password";
}
