/*
 * Handles the three taps of the picture-source dialog. A tap that picks a source starts it from
 * the host activity, and every tap then closes the dialog.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;

/**
 * The picture source dialog: camera or gallery, then the dialog closes.
 */
public class OmoImageChooserDialogViewModel extends BasePresenter<ImageChooserDialogContract.View> implements ImageChooserDialogContract.ViewModel {

    @Override
    public void onCameraClick() {
        // The source is started from the host activity before the dismiss, because the dialog is
        // removed right after.
        Navigator.startCamera(view.getSupportActivity());
        view.onDismiss();
    }

    @Override
    public void onGalleryClick() {
        Navigator.startGallery(view.getSupportActivity());
        view.onDismiss();
    }

    @Override
    public void onBackClick() {
        view.onDismiss();
    }
}
