/*
 * Takes a Cognito credentials response, sets up CloudServices with the shared resource context and
 * that response, and then registers the response token as a login.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;

public class CognitoCredentialsConsumer implements Consumer<CognitoCredentialsResponseModelInternal> {

    public CognitoCredentialsConsumer(CognitoCredentialsManager manager) {}

    @Override
    public void accept(@NonNull CognitoCredentialsResponseModelInternal responseModel) throws Exception {
        CloudServices.initialize(ResourceManager.getInstance().context, responseModel);
        // The token is registered under a fixed provider key string, after the services were
        // initialized from the same response.
        CloudServices.addLogin("poc.upload.test.provider", responseModel.token);
    }
}
