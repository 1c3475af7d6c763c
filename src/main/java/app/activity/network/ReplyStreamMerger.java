/*
 * RxJava mapping step that takes the user's interaction state and returns a reply stream model
 * built from the held model. Its replies are updated and its commented flag is taken from the
 * interactions.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.ReplyStreamModel;

/**
 * Applies the user's interactions (votes, reports, commented) to the replies held here.
 */
public class ReplyStreamMerger implements Function<CommentStreamInteractionModelInternal, ReplyStreamModel> {
    public final ReplyStreamModel model;

    /**
     * The owner argument is not used.
     */
    public ReplyStreamMerger(final Object owner, final ReplyStreamModel model) {
        this.model = model;
    }

    @Override
    public ReplyStreamModel apply(@NonNull CommentStreamInteractionModelInternal interactionModel) throws Exception {
        // Replies are read from the held model on every call, and that model is never reassigned,
        // so repeated calls merge against the same list.
        List<CommentModel> commentModels = ModelConverter.applyInteractions(model.getReplies(), interactionModel);
        // Every field except the replies and the commented flag comes from the held model through
        // its builder.
        return model.toBuilder()
                .replyModels(commentModels)
                .commented(interactionModel.commented)
                .build();
    }
}
