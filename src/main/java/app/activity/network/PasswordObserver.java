package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LoginFragment;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel;

/**
 * Copies each password change from the fragment into the SMS login view model.
 */
public class PasswordObserver implements Observer {

    public final LoginFragment fragment;

    public PasswordObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Assumes the fragment's view model is an OmoSmsLoginViewModel, otherwise the cast throws.
        String s = (String) o;
        ((OmoSmsLoginViewModel) fragment.viewModel).password.setValue(s);
    }
}
