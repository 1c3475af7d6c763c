/*
 * ViewModel takes the screen's accept and back clicks and the request for the address; View
 * receives the address to load, the order to leave, and a successful accept.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

/**
 * Pairs the view model and view interfaces for the terms screen shown after login.
 */
final class TncContract {

    public interface ViewModel extends ViewModelContract {
        void onAcceptClick();

        void onBackClick();

        void getUrlFromRemote();
    }

    public interface View extends BaseView {
        void goBack();

        void onAcceptSuccess();

        void loadUrlInWebView(String url);
    }
}
