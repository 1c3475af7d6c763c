/*
 * Backs the per-comment row that loads more replies. Its visibility is a bindable flag that starts
 * true, and a click posts event 1 carrying the comment id on the shared RxEventBus.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.BR;

/**
 * The "show more" row at the end of a comment's replies: a click asks that comment (event 1 with
 * its id) for the next replies.
 */
public class OmoShowMoreReplyViewModel extends BaseObservable {

    private final String commentId;

    public OmoShowMoreReplyViewModel(String commentId) {
        this.commentId = commentId;
    }

    private boolean show = true;

    @Bindable
    public boolean isShow() {
        return show;
    }

    /**
     * Notifies the show binding, so hiding the row takes effect without rebinding.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    public void showMoreClick() {
        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(1, commentId));
    }
}
