/*
 * Social sign-in buttons for the sign-in and registration pages. getAdapter builds its adapter
 * once from AccountManager settings, in the fixed order Facebook, Google, Twitter, LINE. A
 * provider gets a button only when its settings entry is enabled. Each button's item view model
 * calls back into the click methods, which post the matching code to events.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.activity.network.AccountManager;

import omo.redsteedstudios.sdk.internal.social_login_buttons_adapter_system.SocialLoginButtonsAdapter;

/**
 * The social sign-in buttons of the sign-in and registration pages: a click is posted to
 * {@link #events} as 0 Facebook, 1 Google, 2 Twitter, 3 LINE for the page to act on.
 */
public class OmoSnsLoginBtnViewModel extends ViewModel implements SocialLoginButtonsContract.ViewModel {

    /**
     * Holds the last click code; setValue has to run on the main thread, where click handlers run.
     */
    public final MutableLiveData<Integer> events = new MutableLiveData<>();

    public int mode;

    private SocialLoginButtonsAdapter adapter;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public SocialLoginButtonsAdapter getAdapter() {
        // Built once and cached, so later calls return the same adapter even if the settings
        // change.
        if (adapter == null) {
            adapter = new SocialLoginButtonsAdapter();
            // Without settings no buttons are added, yet the empty adapter is still the one kept.
            if (null != AccountManager.getInstance().settings) {
                addButtonIfEnabled(SnsProviderConstants.FACEBOOK);
                addButtonIfEnabled(SnsProviderConstants.GOOGLE);
                addButtonIfEnabled(SnsProviderConstants.TWITTER);
                addButtonIfEnabled(SnsProviderConstants.LINE);
            }
        }
        return adapter;
    }

    private void addButtonIfEnabled(String provider) {
        for (SnsProviderModel snsModel : AccountManager.getInstance().settings.snsProviderList) {
            // Matching ignores case, and break ends the scan at the first entry for a provider, so
            // that entry alone decides and a later duplicate is never read.
            if (snsModel.getProvider().equalsIgnoreCase(provider)) {
                if (snsModel.isEnabled()) {
                    // The item gets the provider name as the settings spell it, and this view
                    // model to receive its clicks.
                    adapter.add(new SocialLoginButtonItemViewModel(snsModel.getProvider(), this));
                }
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        // Nothing to release: the buttons hold no subscriptions.
    }

    @Override
    public void onFacebookLoginClick() {
        events.setValue(0);
    }

    @Override
    public void onGoogleLoginClick() {
        events.setValue(1);
    }

    @Override
    public void onTwitterLoginClick() {
        events.setValue(2);
    }

    @Override
    public void onLineLoginClick() {
        events.setValue(3);
    }
}
