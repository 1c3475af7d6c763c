/*
 * Final observer of an SMS login call. The subscription is registered with the view model. A
 * successful result is cast to the account, stored, and passed on to the profile check with the
 * login source and the view model's event stream. A failure is turned into a message for the view
 * model.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginScreenViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

/**
 * This observer stores the logged in account on the view model and hands it on for the profile
 * check; errors are shown on the view model.
 */
public class SmsLoginResultObserver implements SingleObserver {
  public final OmoSmsLoginScreenViewModel viewModel;
  /**
   * Fixed at construction and forwarded unchanged to the profile check, so one observer serves a
   * single login source.
   */
  public final OMOLoginResult.OMOLoginSource loginSource;

  public SmsLoginResultObserver(OmoSmsLoginScreenViewModel viewModel, OMOLoginResult.OMOLoginSource loginSource) {
    this.viewModel = viewModel;
    this.loginSource = loginSource;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    // The disposable is registered so the view model can cancel the login when it is cleared.
    viewModel.addDisposeAble(d);
  }

  @Override
  public void onSuccess(@NonNull Object o) {
    // The observer is raw, so the result arrives as Object and is cast here.
    final AccountModel accountModel = (AccountModel) o;
    viewModel.accountModel.setValue(accountModel);
    // The account is stored before the profile check, so event handlers can read it.
    LoginHelper.investigateProfile(accountModel,
            loginSource,
            viewModel.events);
  }

  @Override
  public void onError(@NonNull Throwable e) {
    // Errors are only shown and logged; nothing is rethrown.
    viewModel.showError(ModelConverter.getErrorMessage(e));
    Timber.d(e);
  }
}
