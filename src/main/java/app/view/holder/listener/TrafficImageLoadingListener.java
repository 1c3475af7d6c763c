/*
 * Image loader listener for a traffic cell that reacts only to the start of a load; the other
 * loading callbacks keep the library's empty defaults.
 */
package app.view.holder.listener;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zalnodex.adapter.holder.TrafficViewHolder;
import com.zalnodex.manager.BrandManager;

/**
 * Puts the brand placeholder back while a traffic cell's camera image loads, so a recycled cell
 * does not show the previous camera.
 */
public class TrafficImageLoadingListener extends SimpleImageLoadingListener {
    public final TrafficViewHolder holder;

    public TrafficImageLoadingListener(TrafficViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The placeholder goes on the holder's image view rather than the view passed in, and is
        // looked up from the brand manager on every load.
        holder.trafficImage.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
    }
}
