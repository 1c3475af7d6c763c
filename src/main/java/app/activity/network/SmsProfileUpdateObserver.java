/*
 * Observes a profile update call for the SMS profile screen. Errors are logged and handed to the
 * view model. A returned account replaces the view model's account, clears the pending image and
 * drives the screen through its events. For example, mode 2 posts 5, replaces authResult with one
 * built around the returned account, then posts 8.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult;
import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

/**
 * Handles the account returned by a profile update and moves the screen on through events 5 and
 * then 7 or 8.
 */
public class SmsProfileUpdateObserver implements SingleObserver<AccountModel> {

    public final OmoSmsProfileUpdateViewModel viewModel;

    public SmsProfileUpdateObserver(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // Logging comes first, so the cause is recorded whatever handleError does.
        Timber.d(e);
        viewModel.handleError(e);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposeAble(d);
    }

    @Override
    public void onSuccess(AccountModel account) {
        // The pending image is cleared once it has been uploaded, so a retry does not send it
        // again.
        viewModel.setProfileImage(null);
        // The account is stored before any event is posted, so handlers of events 5, 7 and 8 read
        // the updated account.
        viewModel.accountModel = account;
        viewModel.getEvents().setValue(5);
        // In mode 0 event 7 is posted. Otherwise the stored login result is rebuilt around the new
        // account, keeping the original login source, and event 8 is posted.
        if (viewModel.mode == 0) {
            viewModel.getEvents().setValue(7);
        } else {
            // This branch reads authResult, so outside mode 0 the view model must already hold one
            // with a login result.
            OMOAuthActionResult updateAuthResult =
                    OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(viewModel.authResult.getOmoLoginResult().getLoginSource(), account));
            viewModel.authResult = updateAuthResult;
            viewModel.getEvents().setValue(8);
        }
    }
}
