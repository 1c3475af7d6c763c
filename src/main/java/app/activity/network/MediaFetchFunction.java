/*
 * Works like the comment image flow but for media: once upload credentials arrive, it uploads the
 * attached media models and then finalizes the comment with the uploaded media.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public final class MediaFetchFunction implements Function<Object, Single<?>> {

    public final CommentModel comment;
    public final List<OmoMediaModel> itemIds;
    public final String sourceId;

    public MediaFetchFunction(
            final List<OmoMediaModel> itemIds,
            final String sourceId,
            final CommentModel comment
    ) {
        this.itemIds = itemIds;
        this.sourceId = sourceId;
        this.comment = comment;
    }

    @Override
    public Single<?> apply(@NonNull Object credential)
            throws Exception {
        // Any other input type fails the cast with a ClassCastException, which surfaces as an
        // error of the returned Single.
        CognitoCredentialsResponseModelInternal credentials =
                (CognitoCredentialsResponseModelInternal) credential;
        Single<List<OmoMediaModel>> media = CommentRepository.getInstance()
                .uploadMedia(itemIds, credentials);
        // The finalizing step runs only after the upload Single succeeds, and it receives the
        // uploaded media list.
        return media.flatMap(new MediaFinalizeCommentFunction(sourceId, comment));
    }
}
