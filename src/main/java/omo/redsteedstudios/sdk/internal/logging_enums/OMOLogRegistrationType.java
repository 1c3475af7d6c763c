package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * Different types of registrations for logging
 */
public enum OMOLogRegistrationType {

    /**
     * default value
     */
    DEFAULT,

    /**
     * user registers with email
     */
    EMAIL,

    /**
     * user registers with facebook
     */
    FACEBOOK,

    /**
     * user registers with twitter
     */
    TWITTER,

    /**
     * user registers with google+
     */
    GOOGLE_PLUS,

    /**
     * user registers with line
     */
    LINE,
}
