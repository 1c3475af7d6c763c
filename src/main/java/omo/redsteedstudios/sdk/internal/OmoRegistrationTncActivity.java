/*
 * Shows the registration terms and conditions in a web view through the OmoWebViewActivity base.
 * Instead of a fixed address, loadUrl asks the view model to fetch the terms response, and the
 * view model returns it to loadUrlFromResponse on the main thread.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;
import android.webkit.WebView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationTncBinding;

/**
 * The terms and conditions page of registration.
 */
public class OmoRegistrationTncActivity extends OmoWebViewActivity<OmoRegistrationTncViewModel, OmoActivityRegistrationTncBinding> {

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
        viewModel.getUrlFromRemote(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_activity_registration_tnc;
    }

    @Override
    public OmoRegistrationTncViewModel onCreateViewModel() {
        return new OmoRegistrationTncViewModel();
    }

    @Override
    public String getScreenTitle() {
        return LocationManager.getInstance().getStringById(R.string.tnc_text);
    }

    public void loadUrlFromResponse(TNCProtos.TNCResponse response) {
        // A null or empty terms address leaves the web view unchanged and shows no error.
        if (!TextUtils.isEmpty(response.getResult().getTnc()))
            getWebView().loadUrl(response.getResult().getTnc());
    }
}
