/*
 * Continues posting a comment once upload credentials arrive: it uploads the listed images with
 * those credentials, then finalizes the comment for the source id.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public final class CommentFetchFunction implements Function<Object, Single<?>> {

    public final CommentModel comment;
    public final List<String> itemIds;
    public final String sourceId;

    public CommentFetchFunction(
            final List<String> itemIds,
            final String sourceId,
            final CommentModel comment
    ) {
        this.itemIds = itemIds;
        this.sourceId = sourceId;
        this.comment = comment;
    }

    @Override
    public Single<?> apply(@NonNull Object credential) throws Exception {
        // The input is typed Object, so any other type fails here with a ClassCastException, which
        // the Single chain receives as an error.
        CognitoCredentialsResponseModelInternal credentials =
                (CognitoCredentialsResponseModelInternal) credential;
        return CommentRepository.getInstance()
                .uploadImages(itemIds, credentials)
                .flatMap(new FinalizeCommentFunction(sourceId, comment));
    }
}
