/*
 * Reports an auth action either to onSuccess with an OMOAuthActionResult or to onError with a
 * Throwable.
 */
package omo.redsteedstudios.sdk.callback;

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult;

public interface OMOAuthActionHandler extends BaseCallback {
    void onSuccess(OMOAuthActionResult result);

    void onError(Throwable error);
}
