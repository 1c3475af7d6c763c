package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoSmsRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each region code the fragment observes into the SMS registration view model. The
 * fragment's viewModel must be an OmoSmsRegistrationViewModel.
 */
public class RegistrationRegionCodeObserver implements Observer {
    public final RegFragment fragment;

    public RegistrationRegionCodeObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        String value = (String) o;
        ((OmoSmsRegistrationViewModel) fragment.viewModel).regionCode.setValue(value);

    }

}
