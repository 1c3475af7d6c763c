/*
 * Observes the registration request: the view model holds the subscription, success leads straight
 * into an e-mail sign-in, and failure ends loading and shows the error.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.EmailLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;

/**
 * Once a new registration is accepted, signs in with the e-mail and password just registered.
 */
public class RegistrationRequestObserver implements SingleObserver<Object> {

    public final OmoRegistrationViewModel viewModel;

    public RegistrationRequestObserver(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(@NonNull Object response) {
        // The response body is ignored. The sign-in uses the e-mail and password still stored on
        // the view model, so they must not be cleared before this point.
        viewModel.loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email(viewModel.getEmail())
                .password(viewModel.getPassword())
                .build());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Loading is turned off only on failure; on success it is left on for the sign-in that
        // follows.
        viewModel.view.showLoading(false);
        viewModel.showError(e);
    }
}
