/*
 * Same shape as the create-comment list: construction adds itemBinder's showMoreCommentBinder as
 * the only entry, and as an ArrayList it can still be changed afterwards. A null itemBinder throws
 * NullPointerException.
 */
package lib.adapter.common.support.comments;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.internal.comment_adapter_system.ShowMoreCommentItemBinder;
import omo.redsteedstudios.sdk.internal.comment_adapter_system.ShowMoreCommentItemViewHolder;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoShowMoreCommentsViewModel;

/**
 * The one binder of {@link ShowMoreCommentItemBinder}: its showMoreCommentBinder.
 */
public class ShowMoreCommentBinderList extends ArrayList<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>> {

    public ShowMoreCommentBinderList(ShowMoreCommentItemBinder itemBinder) {
        add(itemBinder.showMoreCommentBinder);
    }
}
