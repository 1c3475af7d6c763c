/*
 * Reports the outcome of creating, updating or deleting a comment or reply. The action type is
 * always set, together with either the resulting comment model or an exception. Results go to the
 * app through OMOCommentCallbackManager.editorCallback.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.exception.OmoException;

public final class OMOCommentEditorResult {

    public ActionType actionType;
    public omo.redsteedstudios.sdk.response_model.CommentModel commentModel;
    public OmoException omoException;

    public OMOCommentEditorResult(ActionType type, omo.redsteedstudios.sdk.response_model.CommentModel commentModel, OmoException omoException) {
        this.actionType = type;
        this.commentModel = commentModel;
        this.omoException = omoException;
    }

    /**
     * Success factory: sets only the comment model and leaves the exception null.
     */
    public static OMOCommentEditorResult create(ActionType type, @NonNull omo.redsteedstudios.sdk.response_model.CommentModel commentModel) {
        return new OMOCommentEditorResult(type, commentModel, null);
    }

    /**
     * Failure factory: sets only the exception, so getCommentModel returns null.
     */
    public static OMOCommentEditorResult create(ActionType type, @NonNull OmoException exception) {
        return new OMOCommentEditorResult(type, null, exception);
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

    /**
     * Create, update and delete actions for comments and replies.
     */
    public enum ActionType {
        CommentCreate,
        CommentUpdate,
        CommentDelete,
        ReplyCreate,
        ReplyUpdate,
        ReplyDelete,
    }
}
