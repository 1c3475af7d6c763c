/*
 * Receives two subscription events: a finished-purchase notice carrying an OmoException, and an
 * unfinished-subscription notice.
 */
package omo.redsteedstudios.sdk.callback;

import omo.redsteedstudios.sdk.exception.OmoException;

public interface IOmoSubscriptionEventHandler {
    void onNotifyOmoAboutSuccessPurchaseFinished(OmoException exception);

    void unFinishedSubscription();
}
