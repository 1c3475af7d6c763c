package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoSmsRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each password value the fragment observes into the SMS registration view model. It
 * assumes the fragment's viewModel has that type.
 */
public class RegistrationPasswordObserver implements Observer {
    public final RegFragment fragment;

    public RegistrationPasswordObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        String value = (String) o;
        ((OmoSmsRegistrationViewModel) fragment.viewModel).password.setValue(value);

    }
}
