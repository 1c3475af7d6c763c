/*
 * Reuses the registration terms screen to show marketing consent: its title is a localized string
 * and its web view loads the response's consent URL.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import omo.redsteedstudios.sdk.R;

public class OmoPromoInformationActivity extends OmoRegistrationTncActivity {

    @Override
    public String getScreenTitle() {
        return viewModel.getLocationManager().getStringById(R.string.register_adv_accepted_click_part);
    }

    @Override
    public void loadUrlFromResponse(TNCProtos.TNCResponse response) {
        // Nothing is loaded when the response has no marketing-consent URL.
        if (!TextUtils.isEmpty(response.getResult().getMarketingConsent()))
            getWebView().loadUrl(response.getResult().getMarketingConsent());
    }
}
