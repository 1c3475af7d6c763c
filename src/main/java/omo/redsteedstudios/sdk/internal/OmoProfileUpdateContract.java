/*
 * Declares the profile update pair: a view model that fills data and handles e-mail, name and
 * update clicks, and a BaseView that adds success and failure dialogs.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;

/**
 * Pairs the view model and view interfaces of the profile update screens.
 */
public final class OmoProfileUpdateContract {

    public interface ViewModel {
        void fillData();

        void onEmailClick();

        void onNameClick();

        void onUpdateClick();
    }

    public interface View extends BaseView {
        void showUpdateSuccessDialog();

        void showUpdateFailedDialog();
    }
}
