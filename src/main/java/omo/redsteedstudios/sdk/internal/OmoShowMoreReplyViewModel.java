package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;

/**
 * The "show more" row at the end of a comment's replies: a click asks that comment (event 1 with
 * its id) for the next replies.
 */
public class OmoShowMoreReplyViewModel extends BaseObservable {

    private final String commentId;

    public OmoShowMoreReplyViewModel(String commentId) {
        this.commentId = commentId;
    }

    public boolean isShow() {
        return true;
    }

    public void showMoreClick() {
        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(1, commentId));
    }
}
