/*
 * Reports the outcome of a like, dislike, report or revoke action on a comment or reply. The
 * action type is always set, together with either the updated comment model on success or an
 * exception on failure. Results are passed to the app through
 * OMOCommentCallbackManager.actionCallback.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.exception.OmoException;

public final class OMOCommentActionResult {
    public ActionType actionType;
    public omo.redsteedstudios.sdk.response_model.CommentModel commentModel;
    public OmoException omoException;

    public OMOCommentActionResult(ActionType actionType, omo.redsteedstudios.sdk.response_model.CommentModel commentModel, OmoException omoException) {
        this.actionType = actionType;
        this.commentModel = commentModel;
        this.omoException = omoException;
    }

    /**
     * Success factory: the exception stays null, so callers tell success from failure by which
     * getter returns non-null.
     */
    public static OMOCommentActionResult create(ActionType actionType, @NonNull omo.redsteedstudios.sdk.response_model.CommentModel commentModel){
        return new OMOCommentActionResult(actionType,commentModel,null);
    }
    /**
     * Failure factory: the comment model stays null and only the exception is set.
     */
    public static OMOCommentActionResult create(ActionType actionType, @NonNull OmoException omoException){
        return new OMOCommentActionResult(actionType,null,omoException);
    }

    public ActionType getActionType() {
        return actionType;
    }

    @Nullable
    public omo.redsteedstudios.sdk.response_model.CommentModel getCommentModel() {
        return commentModel;
    }


    @Nullable
    public OmoException getOmoException() {
        return omoException;
    }
    public enum ActionType{
        CommentReport,
        CommentRevokeReport,
        CommentLike,
        CommentDislike,
        CommentRevokeLike,
        ReplyReport,
        ReplyRevokeReport,
        ReplyLike,
        ReplyDislike,
        ReplyRevokeLike,
    }
}
