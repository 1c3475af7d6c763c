/*
 * LiveData observer that copies each new password emitted for the login fragment into the fragment
 * view model's password field, passing null values through unchanged.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LoginFragment;

public class PasswordObserver implements Observer<String> {

    public final LoginFragment fragment;

    public PasswordObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String password) {
        fragment.viewModel.password.setValue(password);
    }
}
