/*
 * Completion action for an email resend: it updates the account email in the view model, signs
 * out, then notifies either an external handler or the in-app event bus.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.internal.OmoEmailCheckViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

public class EmailResendAction implements Action {
    public final OmoEmailCheckViewModel viewModel;

    public EmailResendAction(OmoEmailCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        viewModel.updateAccountEmail();

        AccountManager.getInstance().signOut();

        // external pages
        if (viewModel.view.getSupportActivity().getIntent().getBooleanExtra("external", false)) {
            if (AccountManager.getInstance().emailVerificationHandler != null)
                AccountManager.getInstance().emailVerificationHandler.onEmailResent();
        } else {
            // Posts event id 10 on the shared bus for in-SDK listeners.
            RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(10));
        }
    }

}
