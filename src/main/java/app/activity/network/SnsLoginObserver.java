/*
 * Handles the result of a social-network login request for the login source it was built with.
 * Each subscription is registered with the view model for later disposal. On success the returned
 * account and source go to the view's login callback with a null third argument. Errors are shown
 * by the view model and logged at debug level.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoSnsLoginViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

public class SnsLoginObserver implements SingleObserver {

    public final OmoSnsLoginViewModel viewModel;
    /**
     * Fixed at construction, so one observer instance always reports the same login source.
     */
    public final OMOLoginResult.OMOLoginSource loginSource;

    public SnsLoginObserver(OmoSnsLoginViewModel viewModel, OMOLoginResult.OMOLoginSource loginSource) {

        this.viewModel = viewModel;
        this.loginSource = loginSource;
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
        viewModel.showError(throwable);
        Timber.d(throwable);
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull Object o) {
        AccountModel account = (AccountModel) o;
        viewModel.view.onLoginCallback(account, loginSource, null);
    }
}
