package app.activity.network;

import omo.redsteedstudios.sdk.internal.OmoDialogViewModel;

/**
 * Runnable that closes the dialog owned by the given view model.
 */
public class DismissDialogAction implements Runnable {
    public final OmoDialogViewModel viewModel;

    public DismissDialogAction(OmoDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.dismiss();
    }
}
