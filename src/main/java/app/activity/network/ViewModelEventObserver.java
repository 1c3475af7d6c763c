/*
 * Bus consumer that maps one global event onto the profile update screen's own event stream.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

/**
 * Listens for event id 10, sent once the account has been signed out after an e-mail was resent,
 * and tells the profile update screen that it must sign in again (its event 4).
 */
public class ViewModelEventObserver implements Consumer<RxEventBus.RxEvent> {

    public final OmoSmsProfileUpdateViewModel viewModel;

    public ViewModelEventObserver(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull RxEventBus.RxEvent event) throws Exception {
        // Every other event id is ignored, and the event's data is never read.
        if (event.getEventId() == 10) {
            // Event 4 follows any event 10, without checking which account it concerns.
            viewModel.getEvents().postValue(4);
        }
    }
}
