/*
 * Contract for a full-text screen: the view adds nothing to BaseView, and the view model receives
 * the text to show.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

final class FullTextContract {

    private FullTextContract() {

    }

    public interface View extends BaseView {}

    public interface ViewModel extends ViewModelContract {
        void setText(String text);
    }
}
