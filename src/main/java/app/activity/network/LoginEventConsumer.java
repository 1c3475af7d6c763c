/*
 * Reacts to event bus events for the login view model. Event id 0 carries a social login result. A
 * successful result becomes a token login request, run through the view model's singleBridge with
 * a login observer. A cancelled or failed result stops loading and shows a localized failure
 * message. Event id 10 tells the view to finish, and any other id is ignored.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OMOSocialLoginResultInternal;
import omo.redsteedstudios.sdk.internal.OmoLoginViewModel;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.internal.RxEventBus;
import omo.redsteedstudios.sdk.internal.TokenLoginRequestModelInternal;

public class LoginEventConsumer implements Consumer<RxEventBus.RxEvent> {

    public final OmoLoginViewModel viewModel;

    public LoginEventConsumer(OmoLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull RxEventBus.RxEvent RxEvent) throws Exception {
        if (RxEvent.getEventId()
                == 0) {
            // The cast assumes event id 0 always carries an OMOSocialLoginResultInternal. Other
            // data would throw ClassCastException.
            final OMOSocialLoginResultInternal socialLoginResult = (OMOSocialLoginResultInternal) RxEvent.getData();
            // A result counts as successful only when it is neither cancelled nor carrying an
            // error. Either condition alone sends it to the failure branch.
            if (!socialLoginResult.cancelled && socialLoginResult.error == null) {
                // The client id comes from the device's unique identifier, and isLoginOnly mirrors
                // whether the social result was a login event.
                TokenLoginRequestModelInternal tokenLoginRequestModel =
                        new TokenLoginRequestModelInternal.Builder()
                                .accessToken(socialLoginResult.accessToken)
                                .clientId(OmoUtil.getUniqueIdentifier())
                                .tokenSecret(socialLoginResult.tokenSecret)
                                .provider(socialLoginResult.provider.getValue())
                                .isLoginOnly(socialLoginResult.isLoginEvent())
                                .build();
                // The observer is built from the resolved login source and the social id, so the
                // login result can be tied back to the provider that produced it.
                viewModel.singleBridge(AccountManager.getInstance().loginWithToken(tokenLoginRequestModel)
                        , viewModel.createLoginObserver(viewModel.resolveLoginSource(socialLoginResult), socialLoginResult.socialId)
                        , true);
            } else {
                viewModel.view.showLoading(false);
                viewModel.view.showError(LocationManager.getInstance().getStringByResource(R.string.login_failed_canceled));
            }
        } else if (RxEvent.getEventId() == 10) {
            //close view if needed
            viewModel.view.onNotifyFinish();
        }
    }
}
