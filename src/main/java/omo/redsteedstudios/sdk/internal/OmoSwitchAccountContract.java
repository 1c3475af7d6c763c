/*
 * Contract for the switch-account dialog: OmoSwitchAccountDialog implements View, where
 * onLogoutFinished reports a closed-without-switch result and onSwitchSuccess only dismisses.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

/**
 * Pairs the view model and view interfaces of the dialog shown when the account is signed in on
 * too many devices.
 */
final class OmoSwitchAccountContract {

    public interface ViewModel extends ViewModelContract {
        void onShutdown();

        void onSwitchSession();
    }

    public interface View extends BaseView {
        void onLogoutFinished();

        void onSwitchSuccess();
    }
}
