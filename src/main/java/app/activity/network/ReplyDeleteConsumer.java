/*
 * Listens on an RxEventBus stream and deletes the reply held by one reply item view model when a
 * delete event carries that reply's comment id. Events with other ids, or for other comments, are
 * ignored.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;
import omo.redsteedstudios.sdk.internal.RxEventBus;

public class ReplyDeleteConsumer implements Consumer {

    public final OmoReplyItemViewModel model;

    public ReplyDeleteConsumer(OmoReplyItemViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        RxEventBus.RxEvent rxEvent = (RxEventBus.RxEvent) o;
        // event 9 carries the id of the reply to remove
        if (rxEvent.getEventId() == 9) {
            if (model.commentModel.getCommentId().equals(rxEvent.getData())) {
                model.deleteReply();
            }
        }
    }
}
