/*
 * Listens on the shared event bus for event id 7 and, when the event's data equals this reply's
 * comment ID, sends a mark-comment request and reports its outcome through an observer built for
 * ReplyReport.
 */
package app.activity.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import omo.redsteedstudios.sdk.internal.OMOCommentActionResult;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

public class ReplyReportConsumer implements Consumer {
    public final OmoReplyItemViewModel viewModel;

    public ReplyReportConsumer(OmoReplyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {

        RxEventBus.RxEvent event = (RxEventBus.RxEvent) o;
        if (event.getEventId() == 7) {
            // equals is called on the event data, so events with id 7 must carry non-null data;
            // the ID match keeps other reply items from reacting to the same event.
            if (event.getData().equals(viewModel.commentModel.getCommentId())) {
                // The request runs on the IO scheduler and the action observer is called back on
                // the main thread.
                CommentService.markComment(viewModel.buildInteractionRequest())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(viewModel.createActionObserver(OMOCommentActionResult.ActionType.ReplyReport));
            }
        }
    }
}
