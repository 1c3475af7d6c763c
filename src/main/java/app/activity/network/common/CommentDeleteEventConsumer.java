/*
 * Bus consumer owned by one comment item. Every item receives the event, but only the one whose
 * comment id matches the event data deletes.
 */
package app.activity.network.common;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

/**
 * Listens for event id 9, the confirmed delete dialog, and deletes the comment whose id it carries.
 */
public class CommentDeleteEventConsumer implements Consumer<RxEventBus.RxEvent> {

    public final OmoCommentItemViewModel viewModel;

    public CommentDeleteEventConsumer(OmoCommentItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull RxEventBus.RxEvent event) throws Exception {
        // The id comparison runs only for event 9, so other events never touch the comment model.
        if (event.getEventId() == 9 && viewModel.getCommentModel().getCommentId().equals(event.getData())) {
            viewModel.deleteComment();
        }
    }
}
