/*
 * Its onReceive is empty, so registering this class by itself does nothing when the screen turns
 * on or off.
 */
package com.zalnodex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for the screen-on and screen-off broadcasts; the pages that register it pause and
 * resume themselves in their own onReceive.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
