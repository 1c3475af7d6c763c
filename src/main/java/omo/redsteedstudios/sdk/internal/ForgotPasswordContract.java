/*
 * Pairs the forgot-password view, which shows an error by string resource id, with a view model
 * that handles the send action.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

final class ForgotPasswordContract {

    public interface View extends BaseView {
        void createErrorMessage(int resId);
    }

    public interface ViewModel extends ViewModelContract {
        void onSendClick();
    }
}
