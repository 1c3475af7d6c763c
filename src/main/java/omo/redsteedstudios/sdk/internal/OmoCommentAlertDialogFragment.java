/*
 * Dialog that binds an OmoCommentAlertDialogViewModel built from the DialogItem given to
 * onCreateDialog; the view model calls back onDismiss after confirm or cancel.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseBindingDialogFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentAlertDialogBinding;

/**
 * Asks to confirm deleting or reporting a comment; the confirmation goes out on the event bus.
 */
public class OmoCommentAlertDialogFragment extends BaseBindingDialogFragment<OmoCommentAlertDialogViewModel, OmoCommentAlertDialogBinding> implements CommentAlertDialogContract.View {

    public DialogItem dialogItem;

    /**
     * dialogItem must be set before the base class asks onCreateViewModel for the view model,
     * which is why it is stored on the fragment here.
     */
    public static OmoCommentAlertDialogFragment onCreateDialog(DialogItem dialogItem) {
        OmoCommentAlertDialogFragment fragment = new OmoCommentAlertDialogFragment();
        fragment.dialogItem = dialogItem;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_comment_alert_dialog;
    }

    @Override
    public OmoCommentAlertDialogViewModel onCreateViewModel() {
        return new OmoCommentAlertDialogViewModel(dialogItem);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
