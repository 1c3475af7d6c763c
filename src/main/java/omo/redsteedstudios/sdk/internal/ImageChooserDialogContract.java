/*
 * Pairs a dismissable dialog view with a view model that receives camera, gallery and back clicks.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

class ImageChooserDialogContract {
    public interface View extends BaseView {
        void onDismiss();
    }

    public interface ViewModel extends ViewModelContract {
        void onCameraClick();
        void onGalleryClick();
        void onBackClick();
    }
}
