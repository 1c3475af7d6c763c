/*
 * Declares a dismissable loading-dialog view and a view model contract that adds no methods.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

final class LoadingDialogContract {
    public interface View extends BaseView {
        void onDismiss();
    }

    public interface ViewModel extends ViewModelContract {

    }
}
