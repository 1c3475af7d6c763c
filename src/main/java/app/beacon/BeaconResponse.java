/*
 * Holds a status plus result and error Bundles; owner is ignored.
 */
package app.beacon;

import android.os.Bundle;

public final class BeaconResponse {
    public BeaconResponse(BeaconClient owner){}

    public String status;
    public Bundle result;
    public Bundle error;
}
