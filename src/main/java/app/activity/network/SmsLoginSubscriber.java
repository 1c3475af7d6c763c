/*
 * Receives the account from an SMS login request and moves it into the login view model.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

/**
 * One instance handles a single Single subscription, so each request needs a new subscriber.
 */
public class SmsLoginSubscriber implements SingleObserver<AccountModel> {

  public final OmoSmsLoginViewModel viewModel;
  public final OMOLoginResult.OMOLoginSource loginSource;

  public SmsLoginSubscriber(final OmoSmsLoginViewModel viewModel,
      final OMOLoginResult.OMOLoginSource loginSource) {
    this.viewModel = viewModel;
    this.loginSource = loginSource;
  }

  @Override
  public void onError(@NonNull Throwable e) {
    // Errors are shown to the user and also logged at debug level.
    viewModel.showError(e);
    Timber.d(e);
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    // Registers the subscription with the view model so it can be disposed together with it.
    viewModel.addDisposeAble(d);
  }

  @Override
  public void onSuccess(@NonNull AccountModel accountModel) {
    viewModel.accountModel.setValue(accountModel);
    // Always publishes EMAIL as the source; only the constructor's loginSource is passed on to
    // investigateProfile.
    viewModel.loginSource.setValue(OMOLoginResult.OMOLoginSource.EMAIL);
    GtmTracker.getInstance()
        .logeEvents(
            new GtmEventLog("Login", "omo_login", "success", "email", "OMO login page"));
    // Runs after the account, source and analytics event are set, so profile checks see the
    // updated view model.
    LoginHelper.investigateProfile(accountModel, loginSource, viewModel.events);
  }
}
