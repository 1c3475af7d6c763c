/*
 * Action that closes the activity hosting the email-check view when its stream completes;
 * viewModel.view must still be set when it runs.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.internal.OmoEmailCheckViewModel;

public class FinishActivityAction implements Action {
    public final OmoEmailCheckViewModel viewModel;

    public FinishActivityAction(OmoEmailCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        viewModel.view.getSupportActivity().finish();
    }
}
