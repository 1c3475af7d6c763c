/*
 * Mapper that merges an interaction model into a fixed comment stream model. It applies the
 * interactions to the stream's comment list through ModelConverter, then rebuilds the stream with
 * that list and the interaction model's commented flag.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;

/**
 * Merger mapper function that generates the base model after applying interactions to it.
 */
public class CommentModelMerger implements Function {
  public final CommentStreamModel model;

  public CommentModelMerger(final Object owner,
                     final CommentStreamModel model) {
    this.model = model;
  }

  @Override
  public Object apply(@NonNull Object o) throws Exception {
    CommentStreamInteractionModelInternal interactionModel = (CommentStreamInteractionModelInternal) o;
    // The builder is taken before the interactions are applied, so the list is set on it
    // explicitly afterwards.
    final CommentStreamModel.Builder builder = model.toBuilder();
    List<CommentModel> commentModels = model.getCommentModels();
    ModelConverter.applyInteractions(commentModels, interactionModel);
    // commented comes from the interaction model and replaces the stream's own value.
    return builder.commentModels(commentModels)
            .commented(interactionModel.commented)
            .build();
  }
}
