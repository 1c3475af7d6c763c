/*
 * Declares the subscription logger: login-state notifications, a selected plan with a hasPlan
 * check, a purchase-start listener and a shouldStartPurchase trigger.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.response_model.OmoSubscriptionPlan;

interface ISubscriptionLogger {
    void setPurchaseStartListener(OmoPurchaseStartListener purchaseStartListener);
    void onUserLoggedIn();

    void onUserNotLoggedIn();

    void onUserRegisteredButNotLoggedIn();

    void setSelectedPlan(OmoSubscriptionPlan s);

    OmoSubscriptionPlan getSelectedPlan();

    void shouldStartPurchase();

    boolean hasPlan();
}
