/*
 * Shows an error message in a dialog over an AppCompatActivity. show puts the message in the
 * arguments and adds the fragment, and onCreateViewModel reads it back into a view model whose
 * re-login button stays hidden. The view model's back click comes back through onDismiss.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.network.BaseBindingDialogFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoFragmentErrorDialogBinding;

/**
 * Dialog that shows a screen's error message with a close button.
 */
public class OmoErrorDialogFragment extends BaseBindingDialogFragment<OmoErrorDialogViewModel, OmoFragmentErrorDialogBinding>
        implements ErrorDialogContract.View {

    /**
     * Argument key shared by show and onCreateViewModel.
     */
    private static final String MESSAGE = "message";

    /** Shows the message over the given screen. */
    public static void show(AppCompatActivity activity, String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        OmoErrorDialogFragment dialog = new OmoErrorDialogFragment();
        dialog.setArguments(args);
        // commitAllowingStateLoss lets a late error still be shown after the activity saved its
        // state. Each call adds a new dialog, so two errors show two dialogs.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "omoErrorDialog").commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_fragment_error_dialog;
    }

    @Override
    public OmoErrorDialogViewModel onCreateViewModel() {
        // requireArguments throws if the fragment was created without show. The button text is
        // looked up through LocationManager, and re-login is always hidden here.
        return new OmoErrorDialogViewModel(requireArguments().getString(MESSAGE),
                LocationManager.getInstance().getStringByResource(R.string.close), false);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
