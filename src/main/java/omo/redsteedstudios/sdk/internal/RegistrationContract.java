/*
 * Pairs the view and view-model interfaces of the registration screen: the view model reacts to
 * the registration and birth date clicks, and the view shows the date picker, reports login and
 * finalize results with an account or an error, and finishes with the registration result.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

final class RegistrationContract {

    public interface View extends BaseView {

        void finishWithRegistrationResult();

        void setMovementMethod();

        void showDatePicker();

        void onLoginCallback(omo.redsteedstudios.sdk.response_model.AccountModel account, OMOLoginResult.OMOLoginSource loginSource, Throwable error);

        void presentErrorWithLoginButton(String errorMessage);

        void onFinalize(omo.redsteedstudios.sdk.response_model.AccountModel accountModel, Throwable throwable);
    }


    public interface ViewModel extends ViewModelContract {

        void onRegistrationClick();

        void onBirthDateClick();
    }

}
