/*
 * Wraps the Universal Image Loader library: it builds reusable DisplayImageOptions sets and
 * configures the global ImageLoader singleton. Every option set caches in memory and on disk,
 * scales to exactly the target size and decodes to RGB_565. The sets differ only in which
 * placeholder, if any, is shown while an image loads and when it fails. init installs the
 * configuration, with the branded placeholder options as the default, into
 * ImageLoader.getInstance(), which displayImage then uses.
 */
package com.zalnodex.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalnodex.MainApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderManager {

    public static ImageLoaderManager instance;

    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new ImageLoaderManager();
        }
        return instance;
    }

    public DisplayImageOptions getImageLoaderDisplayOptions() {
        // Builds a new options object on each call, fetching the placeholder from BrandManager at
        // that moment.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).showImageOnLoading(BrandManager.getInstance().getImagePlaceHolder())
            .showImageOnFail(BrandManager.getInstance().getImagePlaceHolder())
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        return options;
    }

    /**
     * Same caching, scaling and bitmap settings as getImageLoaderDisplayOptions, but with no
     * loading or failure image.
     */
    public DisplayImageOptions getImageLoaderDisplayOptionsWithNoPlaceholder() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        return options;
    }

    /**
     * Uses BrandManager's square placeholder, which suits views that are not in the default shape.
     */
    public DisplayImageOptions getSquareImageLoaderDisplayOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(BrandManager.getInstance().getImageSquarePlaceHolder())
            .showImageOnFail(BrandManager.getInstance().getImageSquarePlaceHolder())
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
        return options;
    }

    /**
     * The caller's drawable is used as both the loading image and the failure image.
     */
    public DisplayImageOptions getProfileImageLoaderDisplayOptions(Drawable img_placeholder_drawable) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).showImageOnLoading(img_placeholder_drawable)
                .showImageOnFail(img_placeholder_drawable).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        return options;
    }

    /**
     * Uses the branded default options, built afresh for this call.
     */
    public void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, getImageLoaderDisplayOptions());
    }

    public void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public void init() {
        // Only one size per image is kept in the memory cache, and disk cache files are named by
        // an MD5 hash of the URI. LIFO order loads the most recently requested image first, for
        // example rows that have just scrolled into view.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(MainApplication.getInstance())
            .threadPriority(3).denyCacheImageMultipleSizesInMemory()
            .diskCacheFileNameGenerator(new Md5FileNameGenerator())
            .tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(getImageLoaderDisplayOptions())
            .build();
        ImageLoader.getInstance().init(config);
    }

}
