package omo.redsteedstudios.sdk.internal;

final class ForgotPasswordContract {

    public interface View extends BaseView {
        /**
         * Receives a string resource id.
         */
        void createErrorMessage(int resId);
    }

    public interface ViewModel extends BaseViewModel {
        void onSendClick();
    }
}
