/*
 * Static holder: init stores the manager and sets the flag, and getInstance returns null before
 * init. Calling init again replaces the manager, and the flag never goes back to false.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Holds the SDK's store-subscription manager once it has been set up; until then nothing is
 * reported to the server about saved subscriptions.
 */
public class SubscriptionManager {
    public static boolean isInitialized;
    private static ISubscriptionManager instance;

    public static synchronized void init(ISubscriptionManager manager) {
        instance = manager;
        isInitialized = true;
    }

    public static ISubscriptionManager getInstance() {
        return instance;
    }
}
