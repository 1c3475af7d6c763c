/*
 * Loads network images through a Volley ImageLoader that has its own request queue and an
 * in-memory LRU bitmap cache sized from the screen. init must run before loadImage, because it
 * creates the queue, the cache and the loader that loadImage uses. clearCache empties both the
 * memory cache and the queue's cache, cancelling every request along the way.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyImageLoaderManager {
  public static VolleyImageLoaderManager instance;

  public RequestQueue requestQueue;
  public ImageLoader imageLoader;
  public BitmapLruCache imageCache;

  public static VolleyImageLoaderManager getInstance() {
    if (instance == null)
      instance = new VolleyImageLoaderManager();
    return instance;
  }

  /**
   * Clear the in-memory image cache and the request queue's cache.
   */
  public synchronized void clearCache() {
    try {
      if (imageCache != null) {
        imageCache.evictAll();
      }

      if (requestQueue != null) {
        // The queue is stopped before cancelling, so no dispatcher picks up queued work while the
        // cache is cleared; it is started again once the cache is cleared.
        requestQueue.stop();
        // The filter accepts every request, so all queued and in-flight requests are cancelled,
        // whatever their tag.
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
          @Override
          public boolean apply(Request<?> request) {
            return true;
          }
        });
        requestQueue.getCache().clear();
        requestQueue.start();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This runs even when clearing threw, because the exception is caught just above.
    System.gc();
  }

  
  /**
   * Init VolleyImageLoaderManager
   *
   * @param context
   */
  public void init(Context context) {
    requestQueue = Volley.newRequestQueue(context);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // This is the screen's pixel count: a 1080 by 1920 display gives 2,073,600, so the cache limit
    // becomes 24,883,200.
    int screenInches = metrics.widthPixels * metrics.heightPixels;
    // room for three full-screen bitmaps at 4 bytes per pixel
    imageCache = new BitmapLruCache(screenInches * 4 * 3);
    imageLoader = new ImageLoader(requestQueue, imageCache);
  }

  /**
   * @param url
   * @param imageListener
   */
  public void loadImage(String url, final ImageLoader.ImageListener imageListener) {
    // Wrapping the caller's listener allows a null listener to be passed without a crash. Results
    // are forwarded unchanged, including cache hits flagged by isImmediate.
    imageLoader.get(url, new ImageLoader.ImageListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        if (imageListener != null) {
          imageListener.onErrorResponse(error);
        }
      }

      @Override
      public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        if (imageListener != null) {
          imageListener.onResponse(response, isImmediate);
        }
      }
    });
  }

  public static class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    public BitmapLruCache(int sizeInKiloBytes) {
      super(sizeInKiloBytes);
    }

    @Override
    public Bitmap getBitmap(String url) {
      return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
      put(url, bitmap);
    }

    @Override
    public int sizeOf(String key, Bitmap bitmap) {
      // Each entry is weighed by its pixel bytes, so the limit given to the constructor is
      // compared against a running byte total.
      return bitmap.getRowBytes() * bitmap.getHeight();
    }
  }
}
