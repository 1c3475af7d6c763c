/*
 * Receives the outcome of a create-comment request and reports it to both the editor screen and
 * the shared comment callback manager. Each outcome is tagged as a top-level comment creation or a
 * reply creation, depending on whether a parent comment ID is present. On success the screen is
 * handed the created comment and finished. On failure the converted error is reported, and then
 * the screen either closes for an invalid refresh token or shows the error. Each subscription is
 * handed to the view model so it can be disposed with it.
 */
package app.activity.network;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.OMOCommentCallbackManager;
import omo.redsteedstudios.sdk.internal.OMOCommentEditorResult;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class CreateCommentObserver implements SingleObserver {

    public final OmoCreateCommentViewModel viewModel;
    public final CreateCommentRequestModel request;

    public CreateCommentObserver(OmoCreateCommentViewModel viewModel, CreateCommentRequestModel request) {

        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
        // With no created comment available, the request's parent ID picks the action type;
        // TextUtils.isEmpty treats both null and "" as a top-level comment.
        if (TextUtils.isEmpty(request.getParentCommentId())) {
            OMOCommentCallbackManager.getInstance().editorCallback(
                    OMOCommentEditorResult.create(
                            OMOCommentEditorResult.ActionType.CommentCreate,
                            ModelConverter.toOmoException(throwable)));
        } else {
            OMOCommentCallbackManager.getInstance().editorCallback(
                    OMOCommentEditorResult.create(
                            OMOCommentEditorResult.ActionType.ReplyCreate,
                            ModelConverter.toOmoException(throwable)));
        }

        // Only an OmoBusinessException carried as the cause with the invalid-refresh-token status
        // closes the screen. Any other failure, including a business exception thrown directly
        // rather than as a cause, goes to showError.
        if (throwable.getCause() instanceof OmoBusinessException &&
                ((OmoBusinessException) throwable.getCause())
                        .getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue()) {
            viewModel.view.closeScreen();
        } else {
            viewModel.showError(throwable);
        }
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull Object o) {
        CommentModel createdComment = (CommentModel) o;
        // The screen receives its result before the callback manager is notified.
        viewModel.view.setResultAndFinish(createdComment);
        // On success the action type comes from the created comment's own parent ID rather than
        // the request's.
        if (TextUtils.isEmpty(createdComment.getParentCommentId())) {
            OMOCommentCallbackManager.getInstance().editorCallback(
                    OMOCommentEditorResult.create(
                            OMOCommentEditorResult.ActionType.CommentCreate,
                            createdComment));
        } else {
            OMOCommentCallbackManager.getInstance().editorCallback(
                    OMOCommentEditorResult.create(
                            OMOCommentEditorResult.ActionType.ReplyCreate,
                            createdComment));
        }
    }
}
