/*
 * Shows the create-comment screen's loading indicator when it receives a Disposable, the value
 * RxJava passes to subscription hooks, so the indicator appears once a request stream is
 * subscribed.
 */
package app.activity.network;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel;

public class LoadingShowConsumer implements Consumer {

    public final OmoCreateCommentViewModel viewModel;

    public LoadingShowConsumer(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {

        // The cast makes this consumer fail if it is attached anywhere other than a subscription
        // hook.
        Disposable disposable = (Disposable) o;
        viewModel.view.showLoading(true);
    }
}
