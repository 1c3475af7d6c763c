/*
 * Binder list for the show-more row, built holding only the show-more binder of the given
 * ShowMoreReplyItemBinder. Being a plain ArrayList, it still lets callers add or remove binders
 * later.
 */
package app.activity.network.adapter;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.internal.reply_adapter_system.ShowMoreReplyItemBinder;
import omo.redsteedstudios.sdk.internal.reply_adapter_system.ShowMoreReplyViewHolder;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoShowMoreReplyViewModel;

/**
 * The one binder of {@link ShowMoreReplyItemBinder}: its showMoreReplyBinder.
 */
public class ShowMoreBinderList extends ArrayList<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> {

    public ShowMoreBinderList(ShowMoreReplyItemBinder itemBinder) {
        add(itemBinder.showMoreReplyBinder);
    }
}
