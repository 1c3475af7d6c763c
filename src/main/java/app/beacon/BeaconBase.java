/*
 * Abstract base holding a Context; subclasses supply the event name.
 */
package app.beacon;

import android.content.Context;

public abstract class BeaconBase {
    public Context context;

    public BeaconBase(Context context) {
        this.context = context;
    }

    public abstract String getEventName();
}
