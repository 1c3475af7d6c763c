/*
 * Adapts an Android click into a call on a shared Listener, tagging it with a fixed integer id so
 * one listener can tell many views apart.
 */
package omo.redsteedstudios.sdk.generated.callback;

/*
Callback class for clicks
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // Passes both the stored id and the clicked view, so the listener can branch on the id.
        this.listener._internalCallbackOnClick(this.callbackId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View arg0);
    }
}
