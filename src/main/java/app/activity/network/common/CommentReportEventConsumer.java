/*
 * Per-comment bus consumer that turns a confirmed report into a mark-comment request. It routes
 * the request's result to the item view model's action observer as a CommentReport.
 */
package app.activity.network.common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.CommentService;

import omo.redsteedstudios.sdk.internal.OMOCommentActionResult;
import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

/**
 * Listens for event id 7, the confirmed report dialog, and reports the comment whose id it carries.
 */
public class CommentReportEventConsumer implements Consumer<RxEventBus.RxEvent> {

    public final OmoCommentItemViewModel viewModel;

    public CommentReportEventConsumer(OmoCommentItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull RxEventBus.RxEvent event) throws Exception {
        // Every comment item gets the event; the id comparison limits the report to the comment
        // named.
        if (event.getEventId() == 7 && viewModel.getCommentModel().getCommentId().equals(event.getData())) {
            // subscribeOn runs the request on the io scheduler wherever it sits in the chain, and
            // observeOn delivers the result to the observer on the main thread.
            CommentService.markComment(viewModel.buildInteractionRequest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(viewModel.createActionObserver(OMOCommentActionResult.ActionType.CommentReport));
        }
    }
}
