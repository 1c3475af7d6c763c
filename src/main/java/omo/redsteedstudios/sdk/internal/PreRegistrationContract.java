/*
 * Declares the pre-registration view-model contract, which adds only a registration-click handler.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ViewModelContract;

final class PreRegistrationContract {

    public interface ViewModel extends ViewModelContract {
        void onRegistrationClick();
    }
}
