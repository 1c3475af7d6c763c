/*
 * Handles the result of an SMS login request, registering each subscription with the view model
 * for disposal. On success it logs a login analytics event and stores the SMS source and the
 * returned account in the view model's live fields. It then passes the account to
 * LoginHelper.investigateProfile with the view model's events and notifies the auth callbacks.
 * Errors go to the view model's error display.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOAuthCallbackManager;
import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoSmsVerifyViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class SmsLoginObserver implements SingleObserver {

    public final OmoSmsVerifyViewModel viewModel;

    public SmsLoginObserver(OmoSmsVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable throwable) {
        viewModel.showError(throwable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposeAble(d);
    }

    @Override
    public void onSuccess(Object o) {
        AccountModel accountModel = (AccountModel) o;
        GtmTracker.getInstance().logeEvents(new GtmEventLog("Login", "omo_login", "success", "phone", "OMO login page"));

        // Source and account are stored before investigateProfile and the callback run, so code
        // reading the view model afterwards sees this login.
        viewModel.loginSource.setValue(OMOLoginResult.OMOLoginSource.SMS);
        viewModel.accountModel.setValue(accountModel);
        LoginHelper.investigateProfile(accountModel, OMOLoginResult.OMOLoginSource.SMS, viewModel.getEvents());

        OMOAuthCallbackManager.getInstance().notifyLoginSuccess(OMOLoginResult.OMOLoginSource.SMS, accountModel);
    }
}
