/*
 * Forwards a tap on the zoomable photo to the owning activity's photoOnClickCallBack, the same
 * callback a plain click uses. The tap coordinates and view are ignored, and the tap is logged
 * after the callback runs.
 */
package app.activityevents;

import android.view.View;

import com.zalnodex.activity.FullScreenImageActivity;
import com.zalnodex.utils.LogUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    public final FullScreenImageActivity.ImagePageCallbacks pageCallbacks;

    public PhotoTapListener(FullScreenImageActivity.ImagePageCallbacks pageCallbacks) {
        this.pageCallbacks = pageCallbacks;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        pageCallbacks.activity.photoOnClickCallBack();
        LogUtil.INFO("URLImageViewPagerActivity", "photoView onClick");
    }
}
