/*
 * LiveData observer that copies each new phone number emitted for the login fragment into the
 * fragment view model's phoneNumber field, passing null values through unchanged.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LoginFragment;

public class PhoneNumberObserver implements Observer<String> {

    public final LoginFragment fragment;

    public PhoneNumberObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String phoneNumber) {
        fragment.viewModel.phoneNumber.setValue(phoneNumber);
    }
}
