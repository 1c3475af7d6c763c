package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All user actions for subscription for logging
 */
public enum OMOLogSubscribeActionType {

    /**
     * default key
     */
    DEFAULT,

    /**
     * user shows willingness to subscribe from article
     */
    ARTICLE,

    /**
     * user shows willingness to subscribe from video
     */
    VIDEO,

    /**
     * user shows willingness to subscribe from profile screen
     */
    PROFILE,

    /**
     * user clicks monthly plan
     */
    MONTHLY_PLAN,

    /**
     * user clicks yearly plan
     */
    YEARLY_PLAN,

    /**
     * user confirmed subscription
     */
    CONFIRM
}
