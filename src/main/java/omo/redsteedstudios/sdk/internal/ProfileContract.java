/*
 * Pairs the profile screen's view and view-model contracts. The view model handles clicks,
 * receiver registration and profile-update intents, and it drives the view's profile image, logout
 * and dialog checks.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

import android.content.Intent;

final class ProfileContract {

    public interface View extends BaseView {
        void setProfileImage(String url);

        void onLogout();

        boolean isCanShowDialog();
    }

    public interface ViewModel extends ViewModelContract {
        void fillData();

        void onChangePasswordClick();

        void onUpdateClick();

        void onLogoutClick();

        void onLinkageClick();

        void registerReceiver();

        void unRegisterReceiver();

        void onProfileUpdate(Intent intent);
    }
}
