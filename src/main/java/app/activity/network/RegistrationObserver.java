/*
 * Single observer that ends a registration or login request: success hands the AccountModel and
 * the login source chosen at construction to the view model, and failure shows the error then logs
 * it.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

public class RegistrationObserver implements SingleObserver {
    public final OmoRegistrationViewModel viewModel;
    public final OMOLoginResult.OMOLoginSource source;

    public RegistrationObserver(OmoRegistrationViewModel viewModel, OMOLoginResult.OMOLoginSource source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull Object o) {
        // The cast assumes the upstream Single emits an AccountModel; any other type throws
        // ClassCastException inside onSuccess.
        AccountModel model = (AccountModel) o;
        viewModel.handleLoginResult(model, source);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        viewModel.showError(e);
        Timber.d(e);
    }

}
