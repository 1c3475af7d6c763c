/*
 * Declares the one click callback that a social login button's view model answers, on top of
 * ViewModelContract.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ViewModelContract;

public class SocialLoginButtonItemContract {
    public interface ViewModel extends ViewModelContract {

        void onItemClicked();
    }

}
