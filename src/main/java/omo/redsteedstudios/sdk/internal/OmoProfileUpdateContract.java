package omo.redsteedstudios.sdk.internal;

/**
 * What the profile update screen asks of its view model.
 */
public final class OmoProfileUpdateContract {

    public interface ViewModel {
        void fillData();

        void onEmailClick();

        void onNameClick();

        void onUpdateClick();
    }
}
