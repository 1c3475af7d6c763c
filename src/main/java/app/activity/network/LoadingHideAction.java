/*
 * Hides the create-comment screen's loading indicator; as an RxJava Action it takes no input, so
 * it can be attached to hooks that run when a stream ends.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel;

public class LoadingHideAction implements Action {

    public final OmoCreateCommentViewModel viewModel;

    public LoadingHideAction(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        viewModel.view.showLoading(false);
    }
}
