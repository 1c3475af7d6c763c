package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All logging enums indicating price type
 */
public enum OMOLogPaymentPriceType {

    /**
     * default type
     */
    DEFAULT,

    /**
     * user click subscription from an article
     */
    ARTICLE,

    /**
     * user click subscription from drawer menu
     */
    MENU,

    /**
     * user click subscription from top drawer menu
     */
    MENU_T,

    /**
     * user click subscription from push notification
     */
    PUSH,

    // uaser click subsciption from Email
    EMAIL
}
