package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoSmsRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each email change from the fragment into the SMS registration view model.
 */
public class RegistrationEmailObserver implements Observer {

    public final RegFragment fragment;

    public RegistrationEmailObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Assumes the fragment's view model is an OmoSmsRegistrationViewModel, otherwise the cast
        // throws.
        String s = (String) o;
        ((OmoSmsRegistrationViewModel) fragment.viewModel).email.setValue(s);
    }
}
