/*
 * Declares the one click callback that a registration button item's view model answers, on top of
 * ViewModelContract.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ViewModelContract;

public class SocialRegistButtonItemContract {
    public interface ViewModel extends ViewModelContract {

        void onItemClick();
    }

}
