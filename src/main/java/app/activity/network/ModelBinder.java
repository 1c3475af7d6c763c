/*
 * A flatMap step that takes the user's fetched interaction model and returns a Single of the held
 * comment with those interactions applied by ModelConverter.applyInteraction. The comment is fixed
 * at construction, so each binder serves exactly one comment.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Applies the user's interactions (vote state, reported) to the one comment held here.
 */
public class ModelBinder implements Function<CommentStreamInteractionModelInternal, Single<CommentModel>> {
    public final CommentModel model;

    public ModelBinder(CommentModel model) {
        this.model = model;
    }

    @Override
    public Single<CommentModel> apply(@NonNull CommentStreamInteractionModelInternal interactionModel) throws Exception {
        // The result is wrapped in Single.just so this can be used directly in flatMap.
        return Single.just(ModelConverter.applyInteraction(model, interactionModel));
    }
}
