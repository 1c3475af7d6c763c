/*
 * Receives the storage keys of the comment's uploaded pictures and wraps each key in an
 * OmoMediaModel. It then sends one finalize request for the poi, carrying the comment's validation
 * code. The media list the server returns is put on a copy of the comment. That copy and the keys
 * go to the repository's resize call, and its Single is what this function emits.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.request_model.FinalizeCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

/**
 * Ties the uploaded picture keys to the new comment (through its validation code), then has the
 * pictures resized; emits the comment with its media.
 */
public final class FinalizeCommentFunction implements Function<List<String>, Single<CommentModel>> {
    public final String poi;
    public final CommentModel comment;

    public FinalizeCommentFunction(String poi, CommentModel comment) {
        this.poi = poi;
        this.comment = comment;
    }

    @Override
    public Single<CommentModel> apply(@NonNull final List<String> keys) throws Exception {
        // One media model per key, in the same order, each carrying only the key.
        ArrayList<OmoMediaModel> media = new ArrayList<>();
        for (String key : keys) {
            media.add(OmoMediaModel.newBuilder().key(key).build());
        }
        // The validation code ties this request to the comment created earlier in the chain.
        return CommentApi.getInstance().finalizeComment(new FinalizeCommentRequestModel.Builder()
                .poi(poi)
                .imageUploadModels(media)
                .validationCode(comment.getValidationCode())
                .build())
                .flatMap(new Function<List<MediaModel>, SingleSource<CommentModel>>() {
                    @Override
                    public SingleSource<CommentModel> apply(@NonNull List<MediaModel> mediaList) {
                        // Null is passed where MediaFinalizeCommentFunction passes its media
                        // items, because only the keys are known here.
                        return CommentRepository.getInstance().resizeCommentImages(keys,
                                comment.toBuilder().commentMediaModels(mediaList).build(), poi, null);
                    }
                });
    }
}
