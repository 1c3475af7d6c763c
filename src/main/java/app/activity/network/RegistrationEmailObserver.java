/*
 * Keeps the registration view model's email in step with the observed email value, writing every
 * change through unchanged.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each email change from the fragment into the SMS registration view model.
 */
public class RegistrationEmailObserver implements Observer<String> {

    public final RegFragment fragment;

    public RegistrationEmailObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String email) {
        fragment.viewModel.email.setValue(email);
    }
}
