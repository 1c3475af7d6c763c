/*
 * Names the outcomes of an access count check: unknown, limit not exceeded, alert closed without
 * switch-over, or switch-over happened.
 */
package omo.redsteedstudios.sdk.internal;

public enum OMOCheckAccessCountActionType {
    OMOCheckAccessCountActionTypeUnknown,
    OMOCheckAccessCountActionTypeAccessLimitNotExceeded,
    OMOCheckAccessCountActionTypeAlertClosedWithoutSwitchOver,
    OMOCheckAccessCountActionTypeSwitchOverHappened
}
