/*
 * Holds the selected plan and a purchase-start listener as a lazily created singleton exposed only
 * as ISubscriptionLogger. setSelectedPlan stores the plan, and shouldStartPurchase hands it to the
 * listener; the three user-state callbacks do nothing.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.response_model.OmoSubscriptionPlan;

class SubscriptionHelper implements ISubscriptionLogger {
    private static SubscriptionHelper instance;
    private OmoSubscriptionPlan plan;
    private OmoPurchaseStartListener purchaseStartListener;


    /**
     * Synchronized so only one instance is made even when first calls race.
     */
    public static synchronized ISubscriptionLogger getInstance() {
        if (instance == null)
            instance = new SubscriptionHelper();

        return instance;
    }

    @Override
    public void setPurchaseStartListener(OmoPurchaseStartListener shouldStartPurchase) {
        this.purchaseStartListener = shouldStartPurchase;
    }


    private SubscriptionHelper() {

    }


    @Override
    public OmoSubscriptionPlan getSelectedPlan() {
        return plan;
    }

    /**
     * Calls the listener with whatever plan is stored, which is null if setSelectedPlan was never
     * called or was given null; without a listener, nothing happens.
     */
    @Override
    public void shouldStartPurchase() {
        if (purchaseStartListener != null)
            purchaseStartListener.onPurchaseShouldStart(getSelectedPlan());

    }

    @Override
    public void onUserLoggedIn() {

    }

    @Override
    public void onUserRegisteredButNotLoggedIn() {

    }

    @Override
    public void setSelectedPlan(OmoSubscriptionPlan omoSubscriptionPlan) {
        plan = omoSubscriptionPlan;
    }

    @Override
    public boolean hasPlan() {
        return plan != null;
    }

    @Override
    public void onUserNotLoggedIn() {

    }


}
