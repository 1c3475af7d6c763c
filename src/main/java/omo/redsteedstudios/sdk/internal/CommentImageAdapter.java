/*
 * Binds comment image view models to the comment image layout, starting either empty or from a
 * given list that is handed to BaseAdapter.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageBinding;

public class CommentImageAdapter extends BaseAdapter<OmoCommentImageViewModel, OmoCommentImageBinding> {

	public CommentImageAdapter() {
		super();
	}

	public CommentImageAdapter(List<OmoCommentImageViewModel> imageList) {
		super(imageList);
	}

	@Override
	public int getItemLayoutID() {
		return R.layout.omo_comment_image;
	}
}
