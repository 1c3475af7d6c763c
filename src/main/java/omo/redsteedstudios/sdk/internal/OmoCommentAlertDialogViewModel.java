/*
 * Keeps the DialogItem for binding and for building the bus event; the view's onDismiss closes the
 * dialog on both paths.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;

/**
 * The comment alert dialog: confirm sends the dialog's event with its comment id, cancel closes.
 */
public class OmoCommentAlertDialogViewModel extends BasePresenter<CommentAlertDialogContract.View> {

    private final DialogItem dialogItem;

    public OmoCommentAlertDialogViewModel(DialogItem dialogItem) {
        this.dialogItem = dialogItem;
    }

    public DialogItem getDialogItem() {
        return dialogItem;
    }

    public void onConfirm() {
        // The comment id travels as the event data; OmoCommentViewModel, for example, removes that
        // comment on event id 6.
        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(dialogItem.getRxEventId(), dialogItem.getCommentId()));
        view.onDismiss();
    }

    public void onCancel() {
        view.onDismiss();
    }
}
