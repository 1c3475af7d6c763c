/*
 * Single source that posts a picture key for a comment through the shared resizer API client, and
 * turns an error message carried in the response into an OmoBusinessException.
 */
package app.activity.network;

import android.text.TextUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.KeyCommentInput;
import omo.redsteedstudios.sdk.internal.ResizerCommentResponse;

import timber.log.Timber;

public class CommentPostSubscriber implements SingleOnSubscribe<ResizerCommentResponse> {
    public final String key;
    public final String commentId;
    public final String poi;

    public CommentPostSubscriber(CommentRepository commentRepository, String key, String commentId, String poi) {
        this.key = key;
        this.commentId = commentId;
        this.poi = poi;
    }


    @Override
    public void subscribe(@NonNull SingleEmitter<ResizerCommentResponse> emitter) throws Exception {
        Timber.d("call: sign in started");
        KeyCommentInput input = new KeyCommentInput();
        input.setKey(key);
        input.setCommentId(commentId);
        // The app ID is read from the OmoSdk singleton at subscribe time, so the SDK must be
        // initialised before this runs.
        input.setAppId(OmoSdk.getInstance().appId);
        input.setPoi(poi);

        // Blocking call on CloudServices.apiClient, which is only set by CloudServices.initialize;
        // if that has not run, this throws NullPointerException, which Single.create forwards as
        // an error.
        ResizerCommentResponse response = CloudServices.apiClient.commentPicturePost(input);
        // A non-empty errorMessage means failure even though the call itself returned; null and
        // empty both count as success.
        if (!TextUtils.isEmpty(response.getErrorMessage())) {
            emitter.onError(new OmoBusinessException(response.getErrorMessage(), OMOErrorType.OMOAwsSignInFailed.getValue()));
        } else {
            emitter.onSuccess(response);
        }

    }
}
