/*
 * Builds the adapter of social login buttons from the settings held by AccountManager, and runs
 * the login each button asks for. The constructor adds one SocialLoginButtonItemViewModel per
 * enabled provider and passes itself as listener, so a tap comes back to one of the four click
 * methods. Those methods start the provider's login on the view's activity and, except for
 * Twitter, log events through OMOLoggingManager.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;

import androidx.databinding.Bindable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.BaseView;
import app.activity.network.FacebookLoginCallback;
import app.activity.network.GoogleSignInHelper;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.redsteedstudios.sdk.internal.social_login_buttons_adapter_system.SocialLoginButtonsAdapter;

/**
 * View model for the list of social login buttons.
 */
public class SocialLoginButtonsViewModel extends BasePresenter implements SocialLoginButtonsContract.ViewModel {

    @Bindable
    public SocialLoginButtonsAdapter adapter;

    public SocialLoginButtonsViewModel(BaseView view) {
        this.view = view;

        adapter = new SocialLoginButtonsAdapter();

        // With no settings loaded the adapter stays empty. Buttons appear in this fixed order,
        // Facebook, Google, Twitter, LINE, whatever the order in snsProviderList.
        if (null != AccountManager.getInstance().settings) {

            addButtonIfEnabled(SnsProviderConstants.FACEBOOK);
            addButtonIfEnabled(SnsProviderConstants.GOOGLE);
            addButtonIfEnabled(SnsProviderConstants.TWITTER);
            addButtonIfEnabled(SnsProviderConstants.LINE);
        }
    }

    /**
     * Needs settings to be non-null, which only the constructor checks. The first entry whose
     * provider matches case-insensitively decides the outcome: if that entry is disabled, the
     * break still ends the search, so a later enabled entry for the same provider is ignored. The
     * button gets the entry's own spelling of the name.
     */
    public final void addButtonIfEnabled(String provider) {

        for (SnsProviderModel snsModel : AccountManager.getInstance().settings.snsProviderList) {
            if (snsModel.getProvider().equalsIgnoreCase(provider)) {
                if (snsModel.isEnabled()) {
                    adapter.add(new SocialLoginButtonItemViewModel(snsModel.getProvider(), this));
                }
                break;
            }
        }
    }

    public SocialLoginButtonsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onFacebookLoginClick() {
        FacebookLoginCallback.instance.login(view.getSupportActivity());

        // The login starts before any logging, and the activity type chooses the events. On
        // OmoPreRegistrationActivity the provider event and NEW_REGISTRATION are both recorded,
        // and on any other activity a single click event is recorded.
        if (view.getSupportActivity() instanceof OmoPreRegistrationActivity) {
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.FACEBOOK));
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        } else {
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_FACEBOOK));
        }
    }

    @Override
    public void onGoogleLoginClick() {
        // The support activity is cast to Activity for the Google helper.
        GoogleSignInHelper.instance.startSignIn((Activity) view.getSupportActivity());

        if (view.getSupportActivity() instanceof OmoPreRegistrationActivity) {
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.GOOGLE));
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        } else {
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_GOOGLE));
        }
    }

    @Override
    public void onTwitterLoginClick() {
        // Starts the login only, and no event is logged here for Twitter.
        TwitterLoginManager.getInstance().startLogin(view.getSupportActivity());
    }


    @Override
    public void onLineLoginClick() {

        LineLoginManager.getInstance().startLogin(view.getSupportActivity());

        // Same event choice as for Facebook: two register events on the pre-registration screen,
        // otherwise one click event.
        if (view.getSupportActivity() instanceof OmoPreRegistrationActivity) {
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.LINE));
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        } else {
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_LINE));
        }
    }

}
