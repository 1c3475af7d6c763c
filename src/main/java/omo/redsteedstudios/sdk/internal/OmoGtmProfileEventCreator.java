/*
 * Builds the event for a tap on the profile screen's update button, with fixed strings in the
 * positions the register events use.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.GtmEventLog;

/**
 * Creates the event for the update button of the profile screen: category "Profile", action
 * "omo_profile", label "OMO profile page".
 */
class OmoGtmProfileEventCreator {

    public static GtmEventLog profileUpdateClick() {
        return new GtmEventLog("Profile", "omo_profile", "click", "update", "OMO profile page");
    }
}
