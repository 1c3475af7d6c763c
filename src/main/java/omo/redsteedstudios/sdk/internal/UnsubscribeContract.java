/*
 * Declares a view-model contract whose only extra action is handling a back tap.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ViewModelContract;

public class UnsubscribeContract {

    public interface ViewModel extends ViewModelContract {

        void onBackClick();

    }
}
