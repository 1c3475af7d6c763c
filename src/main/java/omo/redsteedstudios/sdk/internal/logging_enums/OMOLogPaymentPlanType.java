package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * All logging plan types
 */
public enum OMOLogPaymentPlanType {

    /**
     * default key
     */
    DEFAULT,


    /**
     * user selects the monthly plan
     */
    MONTHLY,

    /**
     * user selects the yearly plan
     */
    YEARLY,
}
