package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All push action types for logging
 */
public enum OMOLogPushActionType {

    /**
     * default type
     */
    DEFAULT,

    /**
     * user click dismiss on a push notification
     */
    DISMISS,

    /**
     * user click goto on a push notification
     */
    GOTO,
}
