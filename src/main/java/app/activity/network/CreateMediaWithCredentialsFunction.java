/*
 * Flat-map step run once Cognito credentials arrive: it pairs them with the media request captured
 * at construction and hands both to CommentRepository.uploadMedia, whose result becomes the next
 * stream.
 */
package app.activity.network;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;

public final class CreateMediaWithCredentialsFunction implements Function {
    public final OmoCreateMediaListRequestModel model;

    public CreateMediaWithCredentialsFunction(OmoCreateMediaListRequestModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object credentials) throws Exception {
        return CommentRepository.getInstance().uploadMedia(model, (CognitoCredentialsResponseModelInternal) credentials);
    }

}
