/*
 * Observes the final profile update in the SMS profile flow. The subscription is handed to the
 * view model for disposal, and errors go to its showError. A successful update posts event 8 and
 * notifies login success, using the source and account from the view model's stored auth result.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOAuthCallbackManager;
import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class ProfileUpdateFinalObserver implements SingleObserver<AccountModel> {

    public final OmoSmsProfileUpdateViewModel viewModel;

    public ProfileUpdateFinalObserver(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposeAble(d);
    }

    @Override
    public void onSuccess(AccountModel account) {
        // postValue lets the event be set from a background thread. LiveData delivers it on the
        // main thread afterwards.
        viewModel.getEvents().postValue(8);
        OMOAuthCallbackManager.getInstance().notifyLoginSuccess(viewModel.authResult.getOmoLoginResult().getLoginSource(), viewModel.authResult.getOmoLoginResult().getAccount());
    }
}
