/*
 * Shows the picture-source dialog by giving the base dialog class its layout and a new view model.
 * The view model handles the camera, gallery and back taps and then calls onDismiss here to close
 * the dialog.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseBindingDialogFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoFragmentImageChooserDialogBinding;

/**
 * Dialog of the create-comment screen's add-photo button: take a photo or choose one from the
 * gallery; the screen that opened it gets the picture's result.
 */
public class OmoImageChooserDialogFragment extends BaseBindingDialogFragment<OmoImageChooserDialogViewModel, OmoFragmentImageChooserDialogBinding>
        implements ImageChooserDialogContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.omo_fragment_image_chooser_dialog;
    }

    @Override
    public OmoImageChooserDialogViewModel onCreateViewModel() {
        return new OmoImageChooserDialogViewModel();
    }

    @Override
    public void onDismiss() {
        // The view model calls this after every tap, back included, so the dialog never stays open
        // after a choice.
        dismiss();
    }
}
