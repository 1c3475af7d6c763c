/*
 * Keeps a comment's vote flags and counts for data binding and sends the user's vote taps to
 * CommentService. upVote and downVote pick a request from the current flags and hand it to vote,
 * which runs it on the io thread and delivers the answer on the main thread to a
 * CommentVoteObserver that holds this model. The flags and counts change only in
 * updateFromComment, from the server's comment, and failures reach the screen through
 * handleVoteError.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.BaseView;
import app.activity.network.CommentService;
import app.activity.network.CommentVoteObserver;

import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * The up and down votes of a comment or reply: a vote on the side already chosen takes it back,
 * and the server's answer sets the counts and the chosen side.
 */
public class OmoCommentVoteModel extends BaseObservable {

    private final CommentInteractionRequestModel request;
    private final boolean reply;
    private final BaseView view;

    /**
     * Only updateFromComment sets these, so a tap changes nothing on screen until the server
     * answers, and a second tap before then sends the same kind of request again.
     */
    private boolean upVoted;
    private boolean downVoted;
    private int upVoteCount;
    private int downVoteCount;

    public OmoCommentVoteModel(CommentInteractionRequestModel request, boolean reply, BaseView view) {
        this.request = request;
        this.reply = reply;
        this.view = view;
    }

    @Bindable
    public boolean isUpVoted() {
        return upVoted;
    }

    @Bindable
    public boolean isDownVoted() {
        return downVoted;
    }

    @Bindable
    public int getUpVoteCount() {
        return upVoteCount;
    }

    @Bindable
    public int getDownVoteCount() {
        return downVoteCount;
    }

    public void upVote() {
        // Pressing the side already voted sends a revoke request rather than a second up vote.
        if (upVoted) {
            vote(CommentService.revokeVote(request), reply ? OMOCommentActionResult.ActionType.ReplyRevokeLike : OMOCommentActionResult.ActionType.CommentRevokeLike);
        } else {
            vote(CommentService.upVote(request), reply ? OMOCommentActionResult.ActionType.ReplyLike : OMOCommentActionResult.ActionType.CommentLike);
        }
    }

    public void downVote() {
        // A down vote already given is taken back with the same revoke call and the same revoke
        // action type that upVote uses.
        if (downVoted) {
            vote(CommentService.revokeVote(request), reply ? OMOCommentActionResult.ActionType.ReplyRevokeLike : OMOCommentActionResult.ActionType.CommentRevokeLike);
        } else {
            vote(CommentService.downVote(request), reply ? OMOCommentActionResult.ActionType.ReplyDislike : OMOCommentActionResult.ActionType.CommentDislike);
        }
    }

    /**
     * The action type goes with the observer so the result can be reported as the kind of vote
     * that was made.
     */
    private void vote(Single<CommentModel> single, OMOCommentActionResult.ActionType actionType) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentVoteObserver(this, actionType));
    }

    public void updateFromComment(CommentModel commentModel) {
        // A vote state other than UP_VOTED or DOWN_VOTED leaves both flags false, so the two flags
        // are never both true.
        upVoted = commentModel.getVoteState() == CommentVoteState.UP_VOTED;
        downVoted = commentModel.getVoteState() == CommentVoteState.DOWN_VOTED;
        upVoteCount = commentModel.getUpVoteCount();
        downVoteCount = commentModel.getDownVoteCount();
        // notifyChange refreshes every bound property at once, because flags and counts change
        // together.
        notifyChange();
    }

    public void handleVoteError(Throwable error) {
        view.showError(ErrorUtil.getThrowableError(error));
    }
}
