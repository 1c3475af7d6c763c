/*
 * Callback into the host app with two no-argument, no-result calls, so the implementation alone
 * decides which screen opens and how.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Handed in by the host app: opens its subscription plan screen for a new subscription, or for one
 * that was terminated.
 */
public interface OmoSubscriptionPlanHandler {
    void openPlanForNewSubscription();

    void openPlanForTerminatedSubscription();
}
