/*
 * Sets up a GraywaterAdapter for comment images. The constructor registers the image holder
 * creator and an ImageItemBinder for OmoCommentImageViewModel, and getModelType keys each model by
 * its runtime class.
 */
package omo.redsteedstudios.sdk.internal.image_adapter_system;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel;

public class ImageAdapter extends GraywaterAdapter<OmoCommentImageViewModel, ImageItemViewHolder, Class<?>> {

    public ImageAdapter() {
        register(new ImageItemViewHolder.ImageItemViewHolderCreator(), ImageItemViewHolder.class);
        register(OmoCommentImageViewModel.class, new ImageItemBinder(new ImageItemBinder.ImageBinder()), null);
    }

    public Class<?> getModelType(OmoCommentImageViewModel model) {
        return model.getClass();
    }
}
