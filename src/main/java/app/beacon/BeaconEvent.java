/*
 * Holds an event type and Bundle; the owner argument is ignored.
 */
package app.beacon;

import android.os.Bundle;

public final class BeaconEvent {
    public BeaconEvent(BeaconClient owner){}

    public String type;
    public Bundle data;
}
