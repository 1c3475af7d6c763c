/*
 * Backs one social login button. The constructor matches the provider name case-insensitively
 * against SnsProviderConstants, picking a drawable and fetching a title through LocationManager.
 * onItemClicked then sends the click to the matching login method of the list view model passed in
 * as listener. Icon and title are worked out once, at construction, and are not refreshed
 * afterwards.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.DrawableRes;
import androidx.databinding.Bindable;

import app.activity.network.BaseLocationViewModel;

import omo.redsteedstudios.sdk.R;

/**
 * View model for a single social login button.
 */
public class SocialLoginButtonItemViewModel extends BaseLocationViewModel implements SocialLoginButtonItemContract.ViewModel {

    @Bindable
    @DrawableRes
    public int icon;

    @Bindable
    public String title;

    public SocialLoginButtonsContract.ViewModel listener;
    public String provider;// SnsProviderConstants.

    /**
     * provider must not be null, because equalsIgnoreCase is called on it. For "line" the icon
     * becomes ic_line and the title is the R.string.line text. An unrecognised provider keeps icon
     * 0 and shows its own name as the title.
     */
    public SocialLoginButtonItemViewModel(String provider, SocialLoginButtonsContract.ViewModel listener) {
        this.provider = provider;
        this.listener = listener;

        if (this.provider.equalsIgnoreCase(SnsProviderConstants.FACEBOOK)) {
            this.icon = R.drawable.ic_sns_fb;
        } else if (this.provider.equalsIgnoreCase(SnsProviderConstants.GOOGLE)) {
            this.icon = R.drawable.ic_sns_gplus;
        } else if (this.provider.equalsIgnoreCase(SnsProviderConstants.LINE)) {
            this.icon = R.drawable.ic_line;

        } else if (this.provider.equalsIgnoreCase(SnsProviderConstants.TWITTER)) {
            this.icon = R.drawable.ic_sns_tw;
        }


        if (this.provider.equalsIgnoreCase(SnsProviderConstants.FACEBOOK)) {
            this.title = LocationManager.getInstance().getStringByResource(R.string.facebook);
        } else if (this.provider.equalsIgnoreCase(SnsProviderConstants.GOOGLE)) {
            this.title = LocationManager.getInstance().getStringByResource(R.string.google);
        } else if (this.provider.equalsIgnoreCase(SnsProviderConstants.LINE)) {
            this.title = LocationManager.getInstance().getStringByResource(R.string.line);
        } else if (this.provider.equalsIgnoreCase(SnsProviderConstants.TWITTER)) {
            this.title = LocationManager.getInstance().getStringByResource(R.string.twitter);
        } else {
            this.title = this.provider;
        }
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An unrecognised provider matches no branch, so the click does nothing.
     */
    @Override
    public void onItemClicked() {
        if (provider.equalsIgnoreCase(SnsProviderConstants.FACEBOOK)) {
            listener.onFacebookLoginClick();
        } else if (provider.equalsIgnoreCase(SnsProviderConstants.GOOGLE)) {
            listener.onGoogleLoginClick();
        } else if (provider.equalsIgnoreCase(SnsProviderConstants.LINE)) {
            listener.onLineLoginClick();
        } else if (provider.equalsIgnoreCase(SnsProviderConstants.TWITTER)) {
            listener.onTwitterLoginClick();
        }
    }

    @Override
    public void onDetach() {
        // Nothing to release: the button holds no subscriptions.
    }
}
