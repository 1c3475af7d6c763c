/*
 * Construction adds itemBinder's imageBinder as the single entry of this Binder list. The list
 * stays mutable, and a null itemBinder throws NullPointerException.
 */
package lib.adapter.common.support.images;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.internal.image_adapter_system.ImageItemBinder;
import omo.redsteedstudios.sdk.internal.image_adapter_system.ImageItemViewHolder;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel;

/**
 * The one binder of {@link ImageItemBinder}: its imageBinder.
 */
public class ImageBinderList extends ArrayList<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> {

    public ImageBinderList(ImageItemBinder itemBinder) {
        add(itemBinder.imageBinder);
    }
}
