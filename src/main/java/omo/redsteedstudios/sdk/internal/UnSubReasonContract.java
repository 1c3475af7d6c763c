/*
 * Pairs a view-model interface that handles a confirm tap with a view interface that is told to
 * show the result.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

public class UnSubReasonContract {

    public interface ViewModel extends ViewModelContract {

        void onConfirmClick();

    }

    public interface View extends BaseView {

        void setUnSubscribeResult();
    }
}
