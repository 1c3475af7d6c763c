/*
 * Tracks loading of a full-screen image and, when the image came from cache, reloads it from its
 * URI so the page ends on a fresh copy. onLoadingStarted records whether the URI was already
 * cached, and onLoadingComplete reads that flag. A cached hit clears both caches and displays the
 * image again with a separate listener, while an uncached load just hides the progress bar.
 * Failure and cancellation also hide the progress bar.
 */
package app.activityevents;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.zalnodex.activity.FullScreenImageActivity;
import com.zalnodex.manager.BrandManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class ImageCacheRefreshListener extends SimpleImageLoadingListener {
    /**
     * Set by onLoadingStarted and read by onLoadingComplete, so its value belongs to the most
     * recent load started with this listener.
     */
    public boolean cachedOnStart;
    public final FullScreenImageActivity.ImagePageCallbacks pageCallbacks;
    public final PhotoView photoView;
    public final ProgressBar progressBar;

    public ImageCacheRefreshListener(FullScreenImageActivity.ImagePageCallbacks pageCallbacks, PhotoView photoView, ProgressBar progressBar) {
        this.pageCallbacks = pageCallbacks;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

        // A URI counts as cached when the memory cache holds any key for it; only if none does is
        // the disk cache checked, and a disk hit also needs the file to still exist.
        cachedOnStart = !MemoryCacheUtils.findCacheKeysForImageUri(imageUri, ImageLoader.getInstance().getMemoryCache()).isEmpty();
        if (!cachedOnStart) {
            File discCacheFile = DiskCacheUtils.findInCache(imageUri, ImageLoader.getInstance().getDiscCache());
            if (discCacheFile != null)
                cachedOnStart = discCacheFile.exists();
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

        // The reload uses its own listener rather than this one, so it does not re-enter this
        // branch; that listener shows the brand placeholder if the reload fails.
        if (cachedOnStart) {
            //remove cache
            MemoryCacheUtils.removeFromCache(imageUri, ImageLoader.getInstance().getMemoryCache());
            DiskCacheUtils.removeFromCache(imageUri, ImageLoader.getInstance().getDiscCache());

            //reload from URL
            ImageLoader.getInstance().displayImage(imageUri,
                    photoView,
                    pageCallbacks.activity.imageOptions, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            photoView.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
