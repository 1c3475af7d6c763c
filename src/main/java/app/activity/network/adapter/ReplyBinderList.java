/*
 * Binder list for reply rows, filled at construction with the single reply binder of the given
 * ReplyItemBinder. As an ArrayList it can still be changed afterwards.
 */
package app.activity.network.adapter;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.internal.reply_adapter_system.ReplyItemBinder;
import omo.redsteedstudios.sdk.internal.reply_adapter_system.ReplyItemViewHolder;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;

/**
 * The one binder of {@link ReplyItemBinder}: its replyBinder.
 */
public class ReplyBinderList extends ArrayList<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> {

    public ReplyBinderList(ReplyItemBinder itemBinder) {
        add(itemBinder.replyBinder);
    }
}
