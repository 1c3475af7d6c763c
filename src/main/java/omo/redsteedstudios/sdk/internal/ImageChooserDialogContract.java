package omo.redsteedstudios.sdk.internal;

/**
 * Contract between the image chooser dialog and its view model: camera, gallery, or back.
 */
class ImageChooserDialogContract {
    public interface View extends BaseView {
        void onDismiss();
    }

    public interface ViewModel extends omo.redsteedstudios.sdk.internal.BaseViewModel {
        void onCameraClick();
        void onGalleryClick();
        void onBackClick();
    }
}
