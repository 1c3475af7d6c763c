package omo.redsteedstudios.sdk.internal;

/**
 * Contract between the subscription details screen and its view model.
 */
public class SubscriptionDetailsContract {
    public interface View extends BaseView {
        void setUnSubscribeResult();
    }

    public interface ViewModel extends BaseViewModel {
        void onContactClick();

        void onFaqClick();

        void onTermsClick();

        void onPaymentHistoryClick();

        void onUnSubscribeClick();
    }
}
