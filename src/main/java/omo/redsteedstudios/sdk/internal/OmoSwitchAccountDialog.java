package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import app.activity.network.BaseBindingDialogFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.databinding.OmoDialogSwitchAccountBinding;

/**
 * Dialog shown when the account is already signed in on another device: the user may move the
 * session to this device or close the dialog without doing so.
 */
public class OmoSwitchAccountDialog extends BaseBindingDialogFragment<OmoSwitchAccountDialogViewModel, OmoDialogSwitchAccountBinding>
        implements OmoSwitchAccountContract.View {

    public OMOSessionLimitExceededModel sessionLimitExceededModel;
    public OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback;

    /**
     * The model also goes in the arguments, so a dialog that the system recreates from saved state
     * shows it again; the callback cannot, so such a dialog has none and reports to no one.
     */
    public static OmoSwitchAccountDialog create(OMOSessionLimitExceededModel sessionLimitExceededModel,
                                                OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback) {
        OmoSwitchAccountDialog dialog = new OmoSwitchAccountDialog();
        dialog.sessionLimitExceededModel = sessionLimitExceededModel;
        dialog.callback = callback;
        Bundle arguments = new Bundle();
        arguments.putParcelable("sessionLimitExceededModel", sessionLimitExceededModel);
        dialog.setArguments(arguments);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_dialog_switch_account;
    }

    @Override
    public OmoSwitchAccountDialogViewModel onCreateViewModel() {
        sessionLimitExceededModel = getArguments().getParcelable("sessionLimitExceededModel");
        OmoSwitchAccountDialogViewModel viewModel = new OmoSwitchAccountDialogViewModel();
        viewModel.setDeviceName(sessionLimitExceededModel.getFirstLoginDevice());
        viewModel.setSessionLimitExceededModel(sessionLimitExceededModel);
        viewModel.setCallback(callback);
        return viewModel;
    }

    @Override
    public void onLogoutFinished() {
        if (callback != null)
            callback.onSuccess(new OMOUserManagerCheckAccessCountResult(
                    OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeAlertClosedWithoutSwitchOver, sessionLimitExceededModel));
        dismiss();
    }

    @Override
    public void onSwitchSuccess() {
        dismiss();
    }
}
