/*
 * Mirrors the region code of the sign-in page into the fragment's view model each time the
 * observed value changes.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LoginFragment;

/**
 * Copies each region code change from the sign-in page's phone input into its view model.
 */
public class RegionCodeObserver implements Observer<String> {

    public final LoginFragment fragment;

    public RegionCodeObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String regionCode) {
        // A null region code is written through as is.
        fragment.viewModel.regionCode.setValue(regionCode);
    }
}
