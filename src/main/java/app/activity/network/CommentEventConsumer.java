/*
 * Listens on the event bus and fetches the next page of comments for events with id 2.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoCommentViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

public class CommentEventConsumer implements Consumer<RxEventBus.RxEvent> {

    public final OmoCommentViewModel viewModel;

    public CommentEventConsumer(final OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull RxEventBus.RxEvent event)
            throws Exception {
        if (event.getEventId() == 2) {
            // Paging starts from the comment model of the adapter's last comment item and uses the
            // view model's page size, so the adapter must have a last comment item at this point.
            OmoCommentViewModel.forwardFetchComments(
                    viewModel,
                    viewModel.adapter.getLastCommentItem().getCommentModel(),
                    OmoCommentViewModel.PAGE_SIZE
            );
        }
    }
}
