/*
 * Completion action of the verification mail request.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.internal.OmoEmailCheckActivity;
import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;

/**
 * Once a new verification mail is sent for an unverified account, opens the e-mail check page.
 */
public class VerificationEmailConsumer implements Action {

    public final OmoRegistrationViewModel viewModel;

    public VerificationEmailConsumer(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        // Loading is hidden on every completion before the e-mail check page opens for the view
        // model's stored e-mail.
        viewModel.view.showLoading(false);
        ModelConverter.openEmailCheck(viewModel.view.getSupportActivity(), viewModel.getEmail(),
                OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION, false);
    }
}
