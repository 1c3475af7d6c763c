package app.activity.network;

import omo.redsteedstudios.sdk.internal.OmoDialogViewModel;

/**
 * Runnable that closes the dialog owned by the given view model, if the dialog is still there
 * (one that was dismissed or recreated before the delay ran has detached it).
 */
public class DismissDialogAction implements Runnable {
    public final OmoDialogViewModel viewModel;

    public DismissDialogAction(OmoDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (viewModel.view != null)
            viewModel.view.dismiss();
    }
}
