/*
 * Clickable text span that asks the sign-in page's login configuration to show registration when
 * tapped.
 */
package app.activity.network;

import android.text.style.ClickableSpan;
import android.view.View;

import omo.redsteedstudios.sdk.internal.LoginFragment;

/**
 * The "sign up" link of the sign-in page: it turns the screen to the registration page.
 */
public class RegistrationSpan extends ClickableSpan {

    public final LoginFragment fragment;

    public RegistrationSpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a login configuration the tap does nothing.
        if (fragment.loginConfig != null) {
            fragment.loginConfig.showRegistration();
        }
    }
}
