/*
 * Pairs a view interface that adds nothing to BaseView with a view-model interface whose only
 * extra member is a back-click handler.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

public class SnsRegistrationCompletedContract {
    public interface View extends BaseView {

    }

    public interface ViewModel extends ViewModelContract {

        void onBackClick();
    }
}
