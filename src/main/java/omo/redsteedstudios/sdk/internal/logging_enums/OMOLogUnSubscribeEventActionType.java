package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * User actions before unsubscription
 */
public enum OMOLogUnSubscribeEventActionType {
    /**
     * This is the default action, as in the other logging enums.
     */
    DEFAULT,

    /**
     *  user click on the unsubscribe button
     */
    CLICK_UNSUBSCRIBE,

    /**
     * When user click on the unsubscribe button again
     * we could only count it as another event action
     */
    UNSUBSCRIBE_REASON,

    /**
     * User confirms to unsubscribe upon request
     */
    CONFIRM_UNSUBSCRIBE
}
