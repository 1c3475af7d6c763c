package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each confirm-password value the fragment observes into the SMS registration view model.
 */
public class ConfirmPasswordObserver implements Observer<String> {
    public final RegFragment fragment;

    public ConfirmPasswordObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String confirmPassword) {
        fragment.viewModel.confirmPassword.setValue(confirmPassword);

    }

}
