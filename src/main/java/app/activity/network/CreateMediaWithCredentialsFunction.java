package app.activity.network;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;

/**
 * Uploads the stored media request with the Cognito credentials it receives.
 */
public final class CreateMediaWithCredentialsFunction implements Function {
    public final OmoCreateMediaListRequestModel model;

    public CreateMediaWithCredentialsFunction(OmoCreateMediaListRequestModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // This local variable shadows the field, which is why the field is reached through
        // this.model.
        CognitoCredentialsResponseModelInternal model =
            (CognitoCredentialsResponseModelInternal) obj;
        return CommentRepository.getInstance().uploadMedia(this.model, model);
    }

}
