/*
 * Dismisses its dialog when run, but only if the dialog is still showing at that moment.
 */
package app.activity.network;

import android.app.Dialog;

/**
 * Closes a dialog when run, for dialogs that close themselves after a delay.
 */
public class DialogDismissRunnable implements Runnable {

    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A dialog already closed before the delay ran out is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
