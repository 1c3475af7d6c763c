package omo.redsteedstudios.sdk.callback;

import androidx.annotation.NonNull;

import omo.redsteedstudios.sdk.internal.OMOCommentActionResult;
import omo.redsteedstudios.sdk.internal.OMOCommentEditorResult;

/**
 * Gets two kinds of result: actions done on comments and results coming back from the comment
 * editor.
 */
public interface OmoCommentCallback {
    /**
     * Called when SDK resolver fires results
     *
     * @param result {@link OMOCommentActionResult}
     */
    void onCommentAction(@NonNull OMOCommentActionResult result);

    void onCommentEditor(@NonNull OMOCommentEditorResult result);
}
