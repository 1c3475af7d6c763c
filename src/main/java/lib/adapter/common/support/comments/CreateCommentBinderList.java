/*
 * A list of the adapter's Binder type that holds exactly one entry from construction, itemBinder's
 * createCommentBinder, so it can go wherever such a list is expected. A null itemBinder throws
 * when that field is read.
 */
package lib.adapter.common.support.comments;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.internal.comment_adapter_system.CreateCommentItemBinder;
import omo.redsteedstudios.sdk.internal.comment_adapter_system.CreateCommentItemViewHolder;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel;

/**
 * The one binder of {@link CreateCommentItemBinder}: its createCommentBinder.
 */
public class CreateCommentBinderList extends ArrayList<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>> {

    public CreateCommentBinderList(CreateCommentItemBinder itemBinder) {
        add(itemBinder.createCommentBinder);
    }
}
