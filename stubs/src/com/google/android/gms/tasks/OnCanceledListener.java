// Stand-in for Google Play services tasks: cancel callback.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
