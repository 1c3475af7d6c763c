/*
 * Observer for the SNS registration email step: it registers its Disposable with the view model,
 * passes a successful AccountModel to the view's onFinalize, and on failure signs out, shows the
 * error and hides loading.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OmoSnsRegistrationEmailViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

public class SnsEmailObserver implements SingleObserver {
    public final OmoSnsRegistrationEmailViewModel viewModel;

    public SnsEmailObserver(OmoSnsRegistrationEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Handing the Disposable to the view model lets it track this subscription.
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(Object value) {
        AccountModel model = (AccountModel) value;
        viewModel.view.onFinalize(model, null);

        // getOmoAccountState must be non-null here, or this log line throws after onFinalize has
        // already run.
        Timber.d("onSuccess: " + model.getOmoAccountState().toString());

    }

    @Override
    public void onError(Throwable e) {
        // Sign-out runs before the error is shown, so the account is cleared whatever the view
        // does next.
        AccountManager.getInstance().signOut();
        viewModel.showError(e);
        viewModel.view.showLoading(false);
        Timber.d(e);
    }

}
