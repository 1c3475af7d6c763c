/*
 * Shows the registration privacy policy in a web view through the OmoWebViewActivity base. Instead
 * of a fixed address, loadUrl asks the view model to fetch the terms response, and the view model
 * calls loadUrlFromResponse with it on the main thread.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;
import android.webkit.WebView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationPrivacyPolicyBinding;

/**
 * The privacy policy page of registration.
 */
public class OmoRegistrationPrivacyPolicyActivity extends OmoWebViewActivity<OmoRegistrationPrivacyPolicyViewModel, OmoActivityRegistrationPrivacyPolicyBinding> {

    @Override
    public String getUrl() {
        // There is no fixed address; the page address comes from the fetched response.
        return "";
    }

    @Override
    public WebView getWebView() {
        return binding.webView;
    }

    @Override
    public void loadUrl() {
        // The page loads only after the network response arrives, not when this method is called.
        viewModel.getUrlFromRemote(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_activity_registration_privacy_policy;
    }

    @Override
    public OmoRegistrationPrivacyPolicyViewModel onCreateViewModel() {
        return new OmoRegistrationPrivacyPolicyViewModel();
    }

    @Override
    public String getScreenTitle() {
        return LocationManager.getInstance().getStringById(R.string.sns_privacy_text);
    }

    public void loadUrlFromResponse(TNCProtos.TNCResponse response) {
        // A null or empty privacy policy address leaves the web view unchanged and shows no error.
        if (!TextUtils.isEmpty(response.getResult().getPrivacyPolicy()))
            getWebView().loadUrl(response.getResult().getPrivacyPolicy());
    }
}
