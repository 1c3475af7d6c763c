/*
 * Builds the register screen's analytics events, one factory for each provider and outcome. Each
 * factory passes an action and a provider label to create, which adds the fixed tracking item,
 * category and page, so all six events differ only in those two strings.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.GtmEventLog;

/**
 * Creates the events of the registration screen: tracking item "Register", category
 * "omo_register", action "click" or "success", the provider as label, on the OMO register page.
 */
public class OmoGtmRegisterEventCreator {

    public static GtmEventLog facebookRegisterClick() {
        return create(IGtmLogger.EVENT_OMO_CLICK_ACTION, IGtmLogger.EVENT_OMO_FACEBOOK_LABEL);
    }

    public static GtmEventLog googleRegisterClick() {
        return create(IGtmLogger.EVENT_OMO_CLICK_ACTION, IGtmLogger.EVENT_OMO_GOOGLE_LABEL);
    }

    public static GtmEventLog twitterRegisterClick() {
        return create(IGtmLogger.EVENT_OMO_CLICK_ACTION, IGtmLogger.EVENT_OMO_TWITTER_LABEL);
    }

    public static GtmEventLog facebookRegisterSuccess() {
        return create(IGtmLogger.EVENT_OMO_SUCCESS_ACTION, IGtmLogger.EVENT_OMO_FACEBOOK_LABEL);
    }

    public static GtmEventLog googleRegisterSuccess() {
        return create(IGtmLogger.EVENT_OMO_SUCCESS_ACTION, IGtmLogger.EVENT_OMO_GOOGLE_LABEL);
    }

    public static GtmEventLog twitterRegisterSuccess() {
        return create(IGtmLogger.EVENT_OMO_SUCCESS_ACTION, IGtmLogger.EVENT_OMO_TWITTER_LABEL);
    }

    /**
     * The argument order is tracking item, category, action, label, then page. For example,
     * twitterRegisterSuccess gives the register tracking item and category, the success action,
     * the Twitter label and the register page.
     */
    private static GtmEventLog create(String action, String label) {
        return new GtmEventLog(IGtmLogger.EVENT_OMO_REGISTER_TRACKING_ITEM, IGtmLogger.EVENT_OMO_REGISTER_CATEGORY,
                action, label, IGtmLogger.SCREEN_OMO_REGISTER_PAGE);
    }
}
