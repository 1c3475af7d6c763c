/*
 * Shows a full-screen dialog that pages through comment media from a chosen start index, with left
 * and right arrows and a dismiss action. The factory puts the media list and start index both into
 * fields and into the fragment arguments; onViewCreated reads them back from the arguments, builds
 * the pager adapter and adds a page listener that keeps the arrow images in step with the current
 * page. The contract's view methods move the pager by one page or dismiss the dialog. viewPager is
 * assigned only in onViewCreated, so the arrow methods need the view to exist first.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.activity.network.BaseBindingDialogFragment;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageWatcherBinding;
import omo.redsteedstudios.sdk.response_model.MediaModel;

public class CommentImageWatcherDialogFragment extends BaseBindingDialogFragment<CommentImageWatcherViewModel,
		OmoCommentImageWatcherBinding> implements CommentImageWatcherContract.View {

	public List<MediaModel> mediaModels;
	public ViewPager viewPager;
	public int initialPosition;

	/**
	 * Media list and start position also go in the arguments, so a dialog that the system
	 * recreates shows them again.
	 */
	public static CommentImageWatcherDialogFragment onCreateDialog(List<MediaModel> mediaModels, int initialPosition) {
		// Cancelable, so a back press or a touch outside can close the dialog.
		CommentImageWatcherDialogFragment fragment = new CommentImageWatcherDialogFragment();
		fragment.setCancelable(true);
		fragment.mediaModels = mediaModels;
		fragment.initialPosition = initialPosition;
		Bundle arguments = new Bundle();
		// The list is copied into an ArrayList because putParcelableArrayList takes one; this
		// works whatever List type the caller passes.
		arguments.putParcelableArrayList("mediaModels", new ArrayList<>(mediaModels));
		arguments.putInt("initialPosition", initialPosition);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.omo_comment_image_watcher;
	}

	@Override
	public CommentImageWatcherViewModel onCreateViewModel() {
		return new CommentImageWatcherViewModel();
	}

	@Override
	public void onDismissClick() {
		dismiss();
	}

	/**
	 * Moves one page back and does nothing on the first page.
	 */
	@Override
	public void onLeftClick() {
		if (viewPager.getCurrentItem() > 0)
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
	}

	/**
	 * Moves one page forward unless already on the last; with 3 pages and current page 2, the
	 * check 2 < 2 fails and the pager stays.
	 */
	@Override
	public void onRightClick() {
		if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1)
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
	}

	/**
	 * Sets the dialog window to match the parent in both width and height each time the fragment
	 * starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		int width = ViewGroup.LayoutParams.MATCH_PARENT;
		int height = ViewGroup.LayoutParams.MATCH_PARENT;
		dialog.getWindow()
		      .setLayout(width, height);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Reads the list and index from the arguments rather than the fields, so a fragment the
		// system rebuilds from its arguments still gets them; this replaces the values the factory
		// set.
		mediaModels = getArguments().getParcelableArrayList("mediaModels");
		initialPosition = getArguments().getInt("initialPosition");
		setStyle(STYLE_NORMAL, R.style.FullScreenDialog);

		// A transparent window background leaves only the layout's own content visible.
		getDialog().getWindow()
		           .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		viewPager = view.findViewById(R.id.watcher_viewpager);
		CommentImageWatcherAdapter adapter = new CommentImageWatcherAdapter(getContext(), mediaModels);
		viewPager.setAdapter(adapter);
		// Jumps to the start index right after the adapter is set; the page listener is added only
		// later, so this jump triggers no arrow update.
		viewPager.setCurrentItem(initialPosition);

		ImageView arrowLeft = view.findViewById(R.id.watcher_left);
		ImageView arrowRight = view.findViewById(R.id.watcher_right);

		// Hides both arrows only when there is exactly one item; with zero items the arrows stay
		// visible.
		if (!mediaModels.isEmpty() && mediaModels.size() < 2) {
			arrowLeft.setVisibility(View.GONE);
			arrowRight.setVisibility(View.GONE);
		}

		// Sets the arrows for the start page by hand, since the listener added below never saw
		// that page being selected.
		updateArrows(initialPosition, arrowLeft, arrowRight);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				//Not in use
			}

			@Override
			public void onPageSelected(int position) {
				updateArrows(position, arrowLeft, arrowRight);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				//Not in use
			}
		});
	}


	/**
	 * Picks the active or inactive image for each arrow from the position and the adapter count.
	 * With 4 pages at position 3 the left arrow is active and the right inactive; with 1 page,
	 * position 0 is both first and last, so both are inactive.
	 */
	public final void updateArrows(int position, ImageView left, ImageView right) {

		if (position == 0) {
			left.setImageResource(R.drawable.ic_arrow_left_inactive);
		} else {
			left.setImageResource(R.drawable.ic_arrow_left_active);
		}

		if (position == viewPager.getAdapter().getCount() - 1) {
			right.setImageResource(R.drawable.ic_arrow_right_inactive);
		} else {
			right.setImageResource(R.drawable.ic_arrow_right_active);
		}
	}
}
