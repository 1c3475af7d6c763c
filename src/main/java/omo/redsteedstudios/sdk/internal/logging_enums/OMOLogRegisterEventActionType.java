package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All user actions for register for logging
 */
public enum OMOLogRegisterEventActionType {

    /**
     * default key
     */
    DEFAULT,

    /**
     * NEW Registration
     */
    NEW_REGISTRATION,

    /**
     * user registers with email
     */
    EMAIL,

    /**
     * user registers with Facebook
     */
    FACEBOOK,

    /**
     * user registers with Google
     */
    GOOGLE,

    /**
     * user registers with Twitter
     */
    TWITTER,

    /**
     * user registers with Line
     */
    LINE,

    /**
     * The CLICK_ values are separate from the registration-method values above, so a click and a
     * completed registration are logged as different actions.
     */
    CLICK_FACEBOOK,

    CLICK_GOOGLE,

    CLICK_TWITTER,

    CLICK_LINE,

    /**
     * The LOGIN_ values form a third group for each provider, kept apart from the registration and
     * click values.
     */
    LOGIN_FACEBOOK,

    LOGIN_GOOGLE,

    LOGIN_TWITTER,

    LOGIN_LINE,

    /**
     * for user to confirm the registration
     */
    CONFIRM_REGISTRATION,

    /**
     * on the reminder popup
     */
    CONTINUE_VERIFICATION,

    /**
     * on the reminder popup
     */
    GO_FOR_PAYMENT,

    /**
     * submit invoice page
     */
    SUBMIT_INVOICE,

    /**
     * This value and the ones after it, apart from REGISTRATION_SUCCESS, have no descriptions.
     */
    SUBMIT_EMAIL,


    // registration success page
    REGISTRATION_SUCCESS,

    UPDATE_PROFILE_PIC,

    CLICK_EMAIL,

    UPDATE_PROFILE,

    FORGOT_PW,

    // the sign-in type chosen on the input page, the social sign-in verified, the e-mail login submitted
    INPUT_EMAIL,
    INPUT_FACEBOOK,
    INPUT_GOOGLE,
    INPUT_TWITTER,
    INPUT_LINE,
    VERIFY_FACEBOOK,
    VERIFY_GOOGLE,
    VERIFY_TWITTER,
    VERIFY_LINE,
    SUBMIT_EMAIL_LOGIN
}
