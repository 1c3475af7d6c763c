/*
 * RxJava action that turns off the given view model's loading indicator, for use as a completion
 * or termination hook of a stream.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.internal.ParentArchViewModel;

public class HideLoadingAction implements Action {

    public final ParentArchViewModel viewModel;

    public HideLoadingAction(ParentArchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        viewModel.showLoading(false);
    }
}
