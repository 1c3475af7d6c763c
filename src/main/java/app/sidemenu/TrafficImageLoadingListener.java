/*
 * Image loading callback for the traffic list that stores each loaded bitmap in the adapter's
 * cache, keyed by its image URI. Start, failure and cancellation events are ignored.
 */
package app.sidemenu;

import android.graphics.Bitmap;
import android.view.View;

import com.zalnodex.adapter.TrafficListAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class TrafficImageLoadingListener implements ImageLoadingListener {
    public final TrafficListAdapter adapter;

    public TrafficImageLoadingListener(TrafficListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only successful loads reach the cache; a failed load adds no entry for its URI.
        adapter.bitmapCache.put(imageUri, loadedImage);

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
