/*
 * Listens on the SDK's RxEventBus while a comment is written: for the image-remove event it finds
 * the adapter row whose model is the event's data, removes that row, and has the view model
 * refresh its image state.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

/**
 * Listens for event id 4, the remove button of an attached image, and takes that image off the
 * comment being written.
 */
public class CreateCommentEventConsumer implements Consumer<RxEventBus.RxEvent> {

    public final OmoCreateCommentViewModel viewModel;

    public CreateCommentEventConsumer(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull RxEventBus.RxEvent event) throws Exception {
        // Every other event id passes through untouched, so one bus can carry all events.
        if (event.getEventId() == 4) {
            for (int i = 0; i < viewModel.imageAdapter.getDataSize(); i++) {
                // The match is by reference (==), so the event must carry the very model object
                // the adapter holds, and only the first matching row is removed.
                if (viewModel.imageAdapter.getData().get(i).model == event.getData()) {
                    viewModel.imageAdapter.removeItem(i);
                    viewModel.updateImageState();
                    break;
                }
            }
        }
    }
}
