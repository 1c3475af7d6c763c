/*
 * Declares the subscription details screen contract: the view receives the unsubscribe result, and
 * the view model handles the screen's five click actions.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

public class SubscriptionDetailsContract {
    public interface View extends BaseView {
        void setUnSubscribeResult();
    }

    public interface ViewModel extends ViewModelContract {
        void onContactClick();

        void onFaqClick();

        void onTermsClick();

        void onPaymentHistoryClick();

        void onUnSubscribeClick();
    }
}
