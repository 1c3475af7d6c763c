package omo.redsteedstudios.sdk.internal;

final class PreRegistrationContract {

    /**
     * Contract for the pre-registration screen, which has no view methods of its own.
     */
    public interface ViewModel extends BaseViewModel {
        void onRegistrationClick();
    }
}
