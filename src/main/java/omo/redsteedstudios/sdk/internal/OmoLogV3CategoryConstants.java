package omo.redsteedstudios.sdk.internal;

/**
 * Category constants for OMO v3 logging.
 */
class OmoLogV3CategoryConstants {

    /**
     * This is the single category value for v3 logs.
     */
    static final String OMO_CATEGORY = "omo";

}
