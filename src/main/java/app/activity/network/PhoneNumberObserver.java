package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LoginFragment;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel;

/**
 * Copies each phone number change from the fragment into the SMS login view model.
 */
public class PhoneNumberObserver implements Observer {

    public final LoginFragment fragment;

    public PhoneNumberObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {

        // Assumes the fragment's view model is an OmoSmsLoginViewModel, otherwise the cast throws.
        String s = (String) o;
        ((OmoSmsLoginViewModel) fragment.viewModel).phoneNumber.setValue(s);
    }
}
