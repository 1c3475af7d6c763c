/*
 * Describes one social-registration button. The constructor maps a provider key to a localized
 * title and a drawable, and both are exposed as bindable properties. A click is routed back to the
 * parent view model's matching register handler. The provider keys are the string constants
 * declared on SocialRegisterButtonViewModel, which creates these items and passes itself as
 * parent.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.DrawableRes;
import androidx.databinding.Bindable;

import app.activity.network.BasePresenter;

import omo.redsteedstudios.sdk.R;

public class SocialRegisterButtonItemViewModel extends BasePresenter implements SocialRegistButtonItemContract.ViewModel {
    /**
     * Drawable resource id chosen in the constructor; it stays 0 when the provider matches no
     * case.
     */
    @Bindable
    @DrawableRes
    public int icon;

    /**
     * Localized button label built in the constructor; it stays null when the provider matches no
     * case.
     */
    @Bindable
    public String title;

    public String provider;

    /**
     * Receiver of click callbacks; onItemClick does nothing while it is null.
     */
    public SocialRegisterButtonViewModel parent;

    public SocialRegisterButtonItemViewModel(String provider, SocialRegisterButtonViewModel parent) {
        this.provider = provider;
        this.parent = parent;
        // Switching on a String throws NullPointerException when provider is null, so a key is
        // required. Each case passes the provider's own name resource into the sns_register_by
        // text through LocationManager. The cases differ only in those two resources and the icon.
        switch (this.provider) {
            case SocialRegisterButtonViewModel.FACEBOOK: {
                this.title = LocationManager.getInstance().getStringById(
                        R.string.sns_register_by,
                        LocationManager.getInstance().getStringByResource(R.string.sns_register_facebook));
                this.icon = R.drawable.ic_signin_fb;
                break;
            }
            case SocialRegisterButtonViewModel.GOOGLE: {
                this.title = LocationManager.getInstance().getStringById(
                        R.string.sns_register_by,
                        LocationManager.getInstance().getStringByResource(R.string.sns_register_google));
                this.icon = R.drawable.ic_signin_google;
                break;
            }
            case SocialRegisterButtonViewModel.TWITTER: {
                this.title = LocationManager.getInstance().getStringById(
                        R.string.sns_register_by,
                        LocationManager.getInstance().getStringByResource(R.string.sns_register_twitter));
                this.icon = R.drawable.ic_signin_tw;
                break;
            }
            case SocialRegisterButtonViewModel.EMAIL: {
                this.title = LocationManager.getInstance().getStringById(
                        R.string.sns_register_by,
                        LocationManager.getInstance().getStringByResource(R.string.sns_register_email));
                this.icon = R.drawable.ic_signin_email;
                break;
            }
            case SocialRegisterButtonViewModel.LINE: {
                this.title = LocationManager.getInstance().getStringById(
                        R.string.sns_register_by,
                        LocationManager.getInstance().getStringByResource(R.string.sns_register_line));
                this.icon = R.drawable.ic_signin_line;
                break;
            }
        }
    }

    public int getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void onItemClick() {
        if (this.parent != null) {
            // Only FACEBOOK, GOOGLE, TWITTER and EMAIL have a case here, so any other key, LINE
            // included, passes through with no call to the parent.
            switch (this.provider) {
                case SocialRegisterButtonViewModel.FACEBOOK: {
                    this.parent.onFacebookRegisterClick();
                    break;
                }
                case SocialRegisterButtonViewModel.GOOGLE: {
                    this.parent.onGoogleRegisterClick();
                    break;
                }
                case SocialRegisterButtonViewModel.TWITTER: {
                    this.parent.onTwitterRegisterClick();
                    break;
                }
                case SocialRegisterButtonViewModel.EMAIL: {
                    this.parent.onEmailRegisterClick();
                    break;
                }
            }
        }
    }
}
