/*
 * Writes each observed password into the view model of the registration fragment, so the view
 * model holds the current input.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each password value the fragment observes into the SMS registration view model.
 */
public class RegistrationPasswordObserver implements Observer<String> {
    public final RegFragment fragment;

    public RegistrationPasswordObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String password) {
        // A null password is stored as well.
        fragment.viewModel.password.setValue(password);

    }
}
