/*
 * Clickable text span for the email registration screen that opens a legal page from the view
 * model's activity, chosen by a numeric type code.
 */
package app.activity.network;

import android.text.style.ClickableSpan;
import android.view.View;

import omo.redsteedstudios.sdk.internal.OmoSnsRegisterByEmailViewModel;

public class ClickableLinkSpan extends ClickableSpan {

    public final OmoSnsRegisterByEmailViewModel viewModel;
    public final int type;

    public ClickableLinkSpan(OmoSnsRegisterByEmailViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Type 1 opens the privacy policy and type 2 the registration terms; any other value makes
        // the click do nothing.
        switch (type) {
            case 1:
                ModelConverter.openPrivacyPolicy(viewModel.view.getSupportActivity());
                break;
            case 2:
                ModelConverter.openRegistrationTnc(viewModel.view.getSupportActivity());
                break;
        }
    }
}
