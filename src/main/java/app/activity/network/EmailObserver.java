/*
 * Observes the sign-in page's e-mail input and writes each new value, null included, into the
 * fragment's view model, so that the view model always holds the latest typed address.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LoginFragment;

/**
 * Copies each e-mail change from the sign-in page's input into its view model.
 */
public class EmailObserver implements Observer<String> {

    public final LoginFragment fragment;

    public EmailObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String email) {
        fragment.viewModel.email.setValue(email);
    }
}
