/*
 * In update mode, a successful save is broadcast as a profile update. Otherwise it completes a
 * login, either by opening the terms screen or by returning the login result through LoginHelper.
 * Both paths first clear the pending profile image and show the success dialog. Failures show a
 * dialog and broadcast the error with a null account.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult;
import omo.redsteedstudios.sdk.internal.OMOAuthCallbackManager;
import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel;
import omo.redsteedstudios.sdk.internal.OmoTncActivity;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

/**
 * Handles the result of a profile update.
 */
public class ProfileUpdateObserver implements SingleObserver<AccountModel> {

    public final OmoProfileUpdateViewModel viewModel;

    public ProfileUpdateObserver(OmoProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Registers the subscription with the view model so it is disposed together with it.
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.setProfileImage(null);
        viewModel.view.showUpdateSuccessDialog();
        if (viewModel.isUpdateMode()) {
            OMOAuthCallbackManager.broadcastProfileUpdate(
                    viewModel.view.getSupportActivity(),
                    accountModel,
                    null
            );

        } else {
            // The login source comes from the view model's stored auth result, while the account
            // is the freshly updated one returned by the request.
            OMOAuthActionResult authResult = OMOAuthActionResult.loginFactory(
                    OMOLoginResult.successFactory(
                            OmoProfileUpdateViewModel
                                    .getAuthResultOf(viewModel)
                                    .getOmoLoginResult().getLoginSource(),
                            accountModel
                    )
            );

            // authResult is only used when the terms page is skipped. The terms screen receives
            // just the login source.
            if (accountModel.isShouldReadTnc()) {
                OmoTncActivity.start(
                        viewModel.view.getSupportActivity(),
                        OmoProfileUpdateViewModel.getAuthResultOf(viewModel).getOmoLoginResult().getLoginSource()
                );

            } else {
                LoginHelper.returnResult(viewModel.view.getSupportActivity(), authResult);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e);
        viewModel.view.showUpdateFailedDialog();

        // The error broadcast is sent in both modes, while the success broadcast is sent only in
        // update mode.
        OMOAuthCallbackManager.broadcastProfileUpdate(
                viewModel.view.getSupportActivity(),
                null,
                e
        );
    }
}
