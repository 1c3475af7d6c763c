/*
 * Adapter that shows the images attached to a comment being composed, each row bound to the
 * omo_create_comment_image_view layout. getModels unwraps the row view models back into their
 * media models in row order.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCreateCommentImageViewBinding;

public class CreateCommentImageAdapter extends BaseAdapter<OmoCreateCommentImageViewModel, OmoCreateCommentImageViewBinding> {

    /**
     * Returns a new list each call, so editing the result does not change the adapter's data.
     */
    public List<OmoMediaModel> getModels() {
        List<OmoMediaModel> models = new ArrayList<>();
        for (OmoCreateCommentImageViewModel model : getData()) {
            models.add(model.getModel());
        }
        return models;
    }

    @Override
    public int getItemLayoutID() {
        return R.layout.omo_create_comment_image_view;
    }
}
