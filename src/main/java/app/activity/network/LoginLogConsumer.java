/*
 * Success consumer for token login that records an SNS login event naming the provider from the
 * request captured at construction, not from the emitted account.
 */
package app.activity.network;

import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.LogEvents;
import omo.redsteedstudios.sdk.internal.OMOLoggingManager;
import omo.redsteedstudios.sdk.internal.TokenLoginRequestModelInternal;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class LoginLogConsumer implements Consumer {
    public final TokenLoginRequestModelInternal loginRequest;

    public LoginLogConsumer(AccountManager accountManager, TokenLoginRequestModelInternal loginRequest) {
        this.loginRequest = loginRequest;
    }

    @Override
    public void accept(Object o) throws Exception {
        AccountModel model = (AccountModel) o;
        // The cast above still runs first, so a non-AccountModel item throws before anything is
        // logged.
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSNSEventLogin(loginRequest.provider));

    }
}
