/*
 * A map step that takes freshly loaded interactions and returns a copy of the held context. The
 * copy's comments are rebuilt through ModelConverter.applyInteractions, and its commented flag
 * comes from the interactions.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentContextModel;

/**
 * Applies the user's interactions (votes, reports, commented) to the comments around a comment held here.
 */
public class CommentContextMerger implements Function<CommentStreamInteractionModelInternal, CommentContextModel> {
    public final CommentContextModel model;

    /**
     * The owner argument is not used.
     */
    public CommentContextMerger(final Object owner, final CommentContextModel model) {
        this.model = model;
    }

    @Override
    public CommentContextModel apply(@NonNull CommentStreamInteractionModelInternal interactionModel) throws Exception {
        List<CommentModel> commentModels = ModelConverter.applyInteractions(model.getCommentModels(), interactionModel);
        // Only the comment list and the commented flag change; every other field is copied from
        // the held model, so the same merger can be applied to each new load.
        return model.toBuilder()
                .commentModels(commentModels)
                .commented(interactionModel.commented)
                .build();
    }
}
