/*
 * Clickable span in the registration page's consent text. On click it switches on its type: it
 * opens one of the two documents through ModelConverter with the fragment's activity, or starts
 * OmoPromoInformationActivity for type 3.
 */
package app.activity.network;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import omo.redsteedstudios.sdk.internal.OmoPromoInformationActivity;
import omo.redsteedstudios.sdk.internal.RegFragment;

/**
 * A link in the consent texts of the registration page: type 1 opens the privacy policy, type 2
 * the terms and conditions, type 3 the information on news and offers.
 */
public class LinkClickSpan extends ClickableSpan {

    public final RegFragment fragment;
    public final int type;

    public LinkClickSpan(RegFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any type other than 1, 2 or 3 does nothing.
        switch (type) {
            case 1:
                // Both ModelConverter calls take the fragment's hosting activity, not the fragment
                // itself.
                ModelConverter.openPrivacyPolicy(fragment.getSupportActivity());
                break;
            case 2:
                ModelConverter.openRegistrationTnc(fragment.getSupportActivity());
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.getSupportActivity(), OmoPromoInformationActivity.class));
                break;
        }
    }
}
