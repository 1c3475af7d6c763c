package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import app.activity.network.BaseBindingDialogFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentAlertDialogBinding;

/**
 * Asks to confirm deleting or reporting a comment; the confirmation goes out on the event bus.
 */
public class OmoCommentAlertDialogFragment extends BaseBindingDialogFragment<OmoCommentAlertDialogViewModel, OmoCommentAlertDialogBinding> implements CommentAlertDialogContract.View {

    public DialogItem dialogItem;

    /**
     * The dialog item also goes in the arguments, so a dialog that the system recreates from saved
     * state has it again.
     */
    public static OmoCommentAlertDialogFragment onCreateDialog(DialogItem dialogItem) {
        OmoCommentAlertDialogFragment fragment = new OmoCommentAlertDialogFragment();
        fragment.dialogItem = dialogItem;
        Bundle arguments = new Bundle();
        arguments.putSerializable("dialogItem", dialogItem);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_comment_alert_dialog;
    }

    @Override
    public OmoCommentAlertDialogViewModel onCreateViewModel() {
        dialogItem = (DialogItem) getArguments().getSerializable("dialogItem");
        return new OmoCommentAlertDialogViewModel(dialogItem);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
