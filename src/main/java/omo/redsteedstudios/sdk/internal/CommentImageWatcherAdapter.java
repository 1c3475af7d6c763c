/*
 * Pages through a list of media items, showing each one as an ImageView whose picture Universal
 * Image Loader fetches from the item's medium-size URL. The pager calls instantiateItem to create
 * and attach a page's view and destroyItem to remove it again. The page key is the view itself,
 * which isViewFromObject checks by identity.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

import omo.redsteedstudios.sdk.response_model.MediaModel;

public class CommentImageWatcherAdapter extends PagerAdapter {

	public Context context;
	public List<MediaModel> mediaModels;

	public CommentImageWatcherAdapter(Context context, List<MediaModel> mediaModels) {
		this.context = context;
		this.mediaModels = mediaModels;
	}

	@Override
	public int getCount() {
		// The page count follows the list held by reference from the constructor, so a change to
		// that list shows up here.
		return mediaModels.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	/**
	 * Creates a new ImageView and new display options for every page: exact scaling, memory and
	 * disk caching, and EXIF orientation handling. The view is added to the container and returned
	 * right away while the image loader fills it in.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		ImageView imageView = new ImageView(context);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		                                                     .imageScaleType(ImageScaleType.EXACTLY)
		                                                     .cacheInMemory(true)
		                                                     .cacheOnDisk(true)
		                                                     .considerExifParams(true)
		                                                     .build();

		ImageLoader.getInstance().displayImage(mediaModels.get(position).getOmoCommentMediaUrlModel().getMedium(),
		                                       imageView,
		                                       options);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the page's view from the container; the cast holds because instantiateItem
		// returns the ImageView as the key.
		container.removeView((View) object);
	}
}
