package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All session types for logging
 */
public enum OMOLogPaymentSessionType {

    /**
     * default value
     */
    DEFAULT,

    /**
     * simple log-in, register session type
     */
    SIMPLE_LOGIN_REGISTRATION,

    /**
     * payment session type
     */
    PAYMENT_SESSION,

    /**
     * The values from here to the end have no descriptions, and their meaning comes only from the
     * names.
     */
    REMINDER,

    REG_SUCCESS,

    SUBMIT_REG,

    LOGIN_CLICK,

    LOGIN_SUBMIT,

    LOGIN_SUCCESS,

    UPDATE_PROFILE,

    CLICK_EMAIL,

    UPDATE_PROFILE_PIC,

    FORGOT_PW
}
