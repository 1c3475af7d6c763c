/*
 * Pages through photo URLs taken from the intent extras. onCreate reads the URL list, the caption
 * list and the start position. ImagePageCallbacks builds one PhotoView page per URL from the
 * activity's lists, and a page-change listener keeps the caption and the "n/total" indicator in
 * step. The click listeners set on each page let a tap reach photoOnClickCallBack, which toggles
 * the overlay views together.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.ImageLoaderManager;

import java.util.ArrayList;

import app.activityevents.ImageCacheRefreshListener;
import app.activityevents.PhotoClickListener;
import app.activityevents.PhotoTapListener;
import uk.co.senab.photoview.PhotoView;

/**
 * An article's photos full screen, swiped one by one, with their captions; a tap on a photo shows
 * or hides the caption and the close button.
 */
public class FullScreenImageActivity extends BaseFragmentActivity {

    /**
     * Keys of the extras the launcher supplies: two string lists matched by index, and the start
     * page.
     */
    public static final String EXTRA_IMAGE_URL_LIST = "image_url_list";
    public static final String EXTRA_IMAGE_URL_CAPTION_LIST = "image_url_caption_list";
    public static final String EXTRA_PAGER_POSITION = "pager_position";

    /**
     * These stay empty when the extras are missing, which gives a pager with no pages and a blank
     * indicator.
     */
    public ArrayList<String> imageUrlList = new ArrayList<>();
    public ArrayList<String> captionList = new ArrayList<>();
    public DisplayImageOptions imageOptions;
    public ViewPager viewPager;
    public TextView captionView;
    public TextView pageIndicatorView;
    public View closeButton;
    /**
     * Starts true because the caption, the indicator and the close button are visible when the
     * layout loads.
     */
    public boolean isChromeVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        if (getIntent() != null) {
            ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URL_LIST);
            ArrayList<String> captions = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URL_CAPTION_LIST);
            if (urls != null) {
                imageUrlList = urls;
            }
            if (captions != null) {
                captionList = captions;
            }
        }
        // Defaults to 0. An out-of-range position is ignored below, and the pager stays on its
        // first page.
        int position = getIntent() != null ? getIntent().getIntExtra(EXTRA_PAGER_POSITION, 0) : 0;
        imageOptions = ImageLoaderManager.getInstance().getImageLoaderDisplayOptions();

        viewPager = findViewById(R.id.image_view_pager);
        captionView = findViewById(R.id.tv_image_caption);
        pageIndicatorView = findViewById(R.id.tv_image_page);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.setAdapter(new ImagePageCallbacks(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageText(position);
            }
        });
        if (position >= 0 && position < imageUrlList.size()) {
            // No animation, so the pager opens directly at the tapped photo.
            viewPager.setCurrentItem(position, false);
        }
        // Called directly because the listener is not told about the starting page when it stays
        // at 0.
        showPageText(viewPager.getCurrentItem());
    }

    public void showPageText(int position) {
        // Captions are matched by index and may be fewer than the photos; a missing or null
        // caption shows as empty text.
        String caption = position < captionList.size() ? captionList.get(position) : null;
        captionView.setText(caption == null ? "" : caption);
        // The indicator is one-based: position 2 of 5 photos shows "3/5".
        pageIndicatorView.setText(imageUrlList.isEmpty() ? "" : (position + 1) + "/" + imageUrlList.size());
    }

    /**
     * A tap on a photo shows or hides everything but the photos.
     */
    public void photoOnClickCallBack() {
        isChromeVisible = !isChromeVisible;
        // GONE rather than INVISIBLE, so the hidden views also give up their space.
        int visibility = isChromeVisible ? View.VISIBLE : View.GONE;
        captionView.setVisibility(visibility);
        pageIndicatorView.setVisibility(visibility);
        closeButton.setVisibility(visibility);
    }

    /**
     * The photo pages: each shows its photo (reloaded once if it came from the cache) with a
     * spinner until it is shown.
     */
    public static class ImagePageCallbacks extends PagerAdapter {
        /**
         * The adapter reads the activity's lists at call time, so the page count follows
         * imageUrlList.
         */
        public final FullScreenImageActivity activity;

        public ImagePageCallbacks(FullScreenImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.imageUrlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are matched by their root view, since instantiateItem returns the page itself
            // as the key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so the page can be added explicitly below; ViewPager
            // expects instantiateItem to add its own view.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_full_screen_image, container, false);
            PhotoView photoView = page.findViewById(R.id.photo_view);
            ProgressBar progressBar = page.findViewById(R.id.progress_bar);
            photoView.setOnClickListener(new PhotoClickListener(this));
            photoView.setOnPhotoTapListener(new PhotoTapListener(this));
            // ImageCacheRefreshListener gets this page's PhotoView and spinner. The display
            // options are the shared ones read in onCreate.
            ImageLoader.getInstance().displayImage(activity.imageUrlList.get(position), photoView,
                    activity.imageOptions, new ImageCacheRefreshListener(this, photoView, progressBar));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added, so off-screen pages don't pile up
            // in the container.
            container.removeView((View) object);
        }
    }
}
