package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * Reasons on why a user want to unsubscribe
 */
public enum OMOLogUnSubscribeLabelType {

    /**
     * default value
     */
    DEFAULT,

    /**
     * When User wants to unsubscribe
     */
    UNSUBSCRIBE,

    /**
     * User confirms to unsubscribe
     */
    CONFIRM_UNSUBSCRIBE,

    /**
     * the subscription price is expensive
     */
    EXPENSIVE,

    /**
     * the reading content is not only available in omo
     */
    FREE,

    /**
     * the reading content do not meet user's expectation
     */
    EXCESS,

    /**
     * This value has no description, unlike the reasons around it.
     */
    CONTENT,

    /**
     * other reasons
     */
    OTHERS
}
