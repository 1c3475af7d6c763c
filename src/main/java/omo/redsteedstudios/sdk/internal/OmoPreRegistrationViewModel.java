package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

/**
 * The page before registration: social sign-up buttons, or registration by e-mail.
 */
public class OmoPreRegistrationViewModel extends BasePresenter<BaseView> implements PreRegistrationContract.ViewModel {

    @Override
    public void onRegistrationClick() {
        // Handles the one button this page routes here, e-mail registration, and starts that
        // screen from the view's activity.
        Navigator.startRegisterByEmail(view.getSupportActivity());
    }
}
