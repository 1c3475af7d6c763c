/*
 * A span for the registration page's log-in link that forwards the click to the fragment's
 * listener.
 */
package app.activity.network;

import android.text.style.ClickableSpan;
import android.view.View;

import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * The "log in" link of the registration page: it turns the screen to the sign-in page.
 */
public class LoginLinkSpan extends ClickableSpan {

    public final RegFragment fragment;

    public LoginLinkSpan(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing.
        if (fragment.listener != null) {
            fragment.listener.showLogin();
        }
    }
}
