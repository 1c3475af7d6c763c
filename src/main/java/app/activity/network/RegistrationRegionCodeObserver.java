/*
 * Pushes every observed region code into the registration fragment's view model.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * Copies each region code the fragment observes into the SMS registration view model.
 */
public class RegistrationRegionCodeObserver implements Observer<String> {
    public final RegFragment fragment;

    public RegistrationRegionCodeObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String regionCode) {
        // Null is written too, so a cleared selection also clears the view model's copy.
        fragment.viewModel.regionCode.setValue(regionCode);

    }

}
