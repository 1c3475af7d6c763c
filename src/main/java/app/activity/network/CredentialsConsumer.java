/*
 * Takes freshly fetched Cognito credentials, rebuilds the shared CloudServices clients with the
 * application context, then registers the token as a login.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;

public final class CredentialsConsumer implements Consumer {
    public CredentialsConsumer() {
    }

    @Override
    public void accept(@NonNull Object t) throws Exception {
        CognitoCredentialsResponseModelInternal model = (CognitoCredentialsResponseModelInternal) t;
        CloudServices.initialize(ResourceManager.getInstance().context, model);
        // Must run after initialize, because addLogin reads the credentials provider that
        // initialize creates; the provider name matches CognitoIdentityProvider.getProviderName.
        CloudServices.addLogin("poc.upload.test.provider", model.token);
    }
}
