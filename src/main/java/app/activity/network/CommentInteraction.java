/*
 * Pairs a comment id with either string extras or, in the deprecated form, an interaction model
 * whose up-vote and down-vote sets the remove methods edit.
 */
package app.activity.network;

import java.util.Map;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;

/**
 * Holds the id of a comment together with its extras, or with its interaction model in the
 * deprecated form.
 */
public class CommentInteraction {
  /**
   * Exactly one of extras or interactionModel is set, depending on the constructor used.
   */
  public final long commentId;
  /**
   * Null when the deprecated constructor was used.
   */
  public Map<String, String> extras;
  @Deprecated
  public CommentStreamInteractionModelInternal interactionModel;

  @Deprecated
  public CommentInteraction(long commentId,
                CommentStreamInteractionModelInternal interactionModel) {
    this.commentId = commentId;
    this.interactionModel = interactionModel;
  }

  public CommentInteraction(long commentId,Map<String, String> extras) {
    this.commentId = commentId;
    // The map is stored by reference, so later changes the caller makes to it show through
    // getExtras; interactionModel stays null here.
    this.extras = extras;
  }

  public Map<String, String> getExtras() {
    return extras;
  }

  @Deprecated
  public final void removeFromSecondary(String commentId) {
    // Only valid for holders built with an interaction model, otherwise interactionModel is null.
    if (interactionModel.upVotedComments.contains(commentId)) {
      // The id is a String matched against the up-voted entries, unlike the long commentId field.
      interactionModel.upVotedComments.remove(commentId);
    }
  }

  /**
   * Removes the id from the down-voted set; like removeFromSecondary, it needs an object built
   * with an interaction model.
   */
  @Deprecated
  public final void removeFromPrimary(String commentId) {
    if (interactionModel.downVotedComments.contains(commentId)) {
      interactionModel.downVotedComments.remove(commentId);
    }
  }
}
