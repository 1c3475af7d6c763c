package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All push reason types for logging
 */
public enum OMOLogPushReasonType {
    /**
     * default value
     */
    DEFAULT,

    /**
     * The push reasons beyond DEFAULT have no descriptions, so their use goes by the names alone.
     */
    CONTINUE_SUBSCRIPTION,

    COMPLETE_INPUT,

    VERIFY_EMAIL
}
