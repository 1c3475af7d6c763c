/*
 * Holds the label text that is logged for a successful login.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Label constants for OMO v3 logging.
 */
class OmoLogV3LabelConstants {
    static final String LOGIN_SUCCESS = "login success";
}
