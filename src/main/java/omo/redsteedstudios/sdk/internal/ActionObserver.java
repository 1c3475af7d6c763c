/*
 * Applies the result of one comment action request to a single comment row. On success it stores
 * the returned comment in the row, reads the reported flag back from it and passes the action type
 * with the comment to the shared callback manager. On failure it sends the converted exception to
 * the same manager and then lets the row show the error.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import app.activity.network.ModelConverter;

import omo.redsteedstudios.sdk.response_model.CommentModel;

public class ActionObserver implements SingleObserver<CommentModel> {

    public final OmoCommentItemViewModel itemViewModel;
    public final OMOCommentActionResult.ActionType actionType;

    /**
     * The second argument is stored as the action type of any action, not only a revoked report,
     * and it is reported with both success and failure.
     */
    public ActionObserver(OmoCommentItemViewModel itemViewModel, OMOCommentActionResult.ActionType revokeReport) {
        this.itemViewModel = itemViewModel;
        actionType = revokeReport;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {}


    @Override
    public void onSuccess(@NonNull CommentModel commentModel) {
        // The model is stored first because the reported flag below is read from the stored model.
        OmoCommentItemViewModel.assignCommentModel(this.itemViewModel, commentModel);
        OmoCommentItemViewModel itemViewModel =this.itemViewModel;
        itemViewModel.setReported(itemViewModel.getCommentModel().isReported());
        OMOCommentCallbackManager.getInstance().
                actionCallback(OMOCommentActionResult.create(this.actionType, commentModel));

    }

    @Override
    public void onError(@NonNull Throwable e) {
        OMOCommentCallbackManager.getInstance().
                actionCallback(OMOCommentActionResult.create(actionType, ModelConverter.toOmoException(e)));
        itemViewModel.handleError(e);
    }
}
