package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoSmsRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each confirm-password value the fragment observes into the SMS registration view model.
 * It assumes the fragment's viewModel has that type.
 */
public class ConfirmPasswordObserver implements Observer {
    public final RegFragment fragment;

    public ConfirmPasswordObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        String value = (String) o;
        ((OmoSmsRegistrationViewModel) fragment.viewModel).confirmPassword.setValue(value);

    }

}
