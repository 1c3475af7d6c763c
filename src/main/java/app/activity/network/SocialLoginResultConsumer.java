/*
 * Handles social-login results posted to the shared event bus with event id 0: cancelled or failed
 * results stop loading and show an error, and successful ones become a token-login request that
 * the view model runs through its single bridge with an observer tied to the login source.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.internal.OMOSocialLoginResultInternal;
import omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.internal.RxEventBus;
import omo.redsteedstudios.sdk.internal.TokenLoginRequestModelInternal;

public class SocialLoginResultConsumer implements Consumer {
    public final OmoSnsRegistrationChooseViewModel viewModel;

    public SocialLoginResultConsumer(OmoSnsRegistrationChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        RxEventBus.RxEvent event = (RxEventBus.RxEvent) o;
        if (event.getEventId() == 0) {
            // got result
            OMOSocialLoginResultInternal result = (OMOSocialLoginResultInternal) event.getData();
            //parse error
            if (result.cancelled || result.error != null) {
                viewModel.view.showLoading(false);
                // A missing error or one with code 0 gets the fixed message, which covers a plain
                // cancel; any other code shows the error's own message.
                if (result.error == null || result.error.getCode() == 0) {
                    viewModel.showError(new OmoException("Google login failed / canceled"));
                } else {
                    viewModel.showError(new OmoException(result.error.getMessage()));
                }
                // Returning here keeps a failed or cancelled result from reaching the login
                // request below.
                return;
            }

            // clientId uses the same device identifier as the refresh-token request, and the
            // provider's value is sent as a plain field.
            TokenLoginRequestModelInternal loginModel = new TokenLoginRequestModelInternal.Builder()
                    .accessToken(result.accessToken)
                    .clientId(OmoUtil.getUniqueIdentifier())
                    .tokenSecret(result.tokenSecret)
                    .provider(result.provider.getValue())
                    .build();

            // Login runs through AccountManager.loginWithToken, and the observer is picked from
            // the result's provider via toLoginSource.
            viewModel.singleBridge(AccountManager.getInstance().loginWithToken(loginModel), viewModel.createLoginObserver(viewModel.toLoginSource(result)),true);
        }
    }
}
