/*
 * Adapts an Android long click into a call on a shared Listener, tagged with a fixed integer id so
 * one listener can serve many views.
 */
package omo.redsteedstudios.sdk.generated.callback;

/*
Callback class for long clicks
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnLongClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public boolean onLongClick(android.view.View arg0) {
        // Returns the listener's answer unchanged; on Android, true marks the long click as
        // consumed and false lets it continue as normal.
        return this.listener._internalCallbackOnLongClick(this.callbackId, arg0);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int callbackId, android.view.View arg0);
    }
}
