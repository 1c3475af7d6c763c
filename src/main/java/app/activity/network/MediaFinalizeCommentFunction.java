/*
 * Receives the uploaded media items and collects their keys. It sends one finalize request with
 * the items themselves, the poi and the comment's validation code. The server's media list goes on
 * a copy of the comment. The repository's resize call then gets the keys, that copy, the poi and
 * the original items, and its Single is emitted.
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
 * Ties the uploaded media items (key, caption, categories) to the new comment, then has their
 * pictures resized; emits the comment with its media.
 */
public final class MediaFinalizeCommentFunction implements Function<List<OmoMediaModel>, Single<CommentModel>> {
    public final String poi;
    public final CommentModel comment;

    public MediaFinalizeCommentFunction(String poi, CommentModel comment) {
        this.poi = poi;
        this.comment = comment;
    }

    @Override
    public Single<CommentModel> apply(@NonNull final List<OmoMediaModel> items) throws Exception {
        // Keys are kept in the same order as the items for the resize step.
        final List<String> keys = new ArrayList<>();
        for (OmoMediaModel item : items) {
            keys.add(item.getKey());
        }
        return CommentApi.getInstance().finalizeComment(new FinalizeCommentRequestModel.Builder()
                .poi(poi)
                .imageUploadModels(new ArrayList<>(items))
                .validationCode(comment.getValidationCode())
                .build())
                .flatMap(new Function<List<MediaModel>, SingleSource<CommentModel>>() {
                    @Override
                    public SingleSource<CommentModel> apply(@NonNull List<MediaModel> mediaList) {
                        // Unlike FinalizeCommentFunction, the items are passed along as well, so
                        // their captions and categories reach the resize step.
                        return CommentRepository.getInstance().resizeCommentImages(keys,
                                comment.toBuilder().commentMediaModels(mediaList).build(), poi, items);
                    }
                });
    }
}
