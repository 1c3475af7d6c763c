/*
 * Stores each comment model it receives in the shared CommentCache singleton, as a side effect
 * inside an Rx stream.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.CommentModel;

public final class CommentModelConsumer implements Consumer<CommentModel> {
    @Override
    public void accept(@NonNull CommentModel commentModel) throws Exception {
        CommentCache.getInstance().addComment(commentModel);
    }
}
