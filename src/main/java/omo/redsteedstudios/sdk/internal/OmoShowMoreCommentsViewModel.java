/*
 * Backs the row that loads more comments: the row is always visible, and a click publishes event
 * 2, with no data, on the shared RxEventBus subject.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;

/**
 * The "show more" row at the end of the comment stream: a click asks the stream (event 2) for
 * the next comments.
 */
public class OmoShowMoreCommentsViewModel extends BaseObservable {

    public boolean isShow() {
        return true;
    }

    public void showMoreClick() {
        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(2));
    }
}
