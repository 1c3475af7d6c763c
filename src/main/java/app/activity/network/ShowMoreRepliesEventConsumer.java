/*
 * Event bus consumer attached to one comment item. Every item sees every event, but only the item
 * whose comment id equals the event's data asks for more replies.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

/**
 * Reloads replies for this comment when event 1 names its id.
 */
public class ShowMoreRepliesEventConsumer implements Consumer<RxEventBus.RxEvent> {

    public final OmoCommentItemViewModel viewModel;

    public ShowMoreRepliesEventConsumer(OmoCommentItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(@NonNull RxEventBus.RxEvent rxEvent) throws Exception {

        // Events with any other id pass through untouched.
        if (rxEvent.getEventId() == 1) {
            // The comment id is the receiver of equals, so event data of another type simply fails
            // to match.
            if (viewModel.commentModel.getCommentId().equals(rxEvent.getData())) {

                // Loads 5 more replies after the last shown reply; this assumes the adapter holds
                // at least one reply.
                OmoCommentItemViewModel.loadMoreReplies(viewModel, viewModel.replyAdapter.getLastReplyItem().getCommentModel(), 5);
            }
        }
    }
}
