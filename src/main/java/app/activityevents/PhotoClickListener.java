/*
 * Forwards a click on the full-screen photo to the owning activity's photoOnClickCallBack through
 * the page callbacks, logging the click first; the clicked view itself is not used.
 */
package app.activityevents;

import android.view.View;

import com.zalnodex.activity.FullScreenImageActivity;
import com.zalnodex.utils.LogUtil;

public class PhotoClickListener implements View.OnClickListener {
    public final FullScreenImageActivity.ImagePageCallbacks pageCallbacks;

    public PhotoClickListener(FullScreenImageActivity.ImagePageCallbacks pageCallbacks) {
        this.pageCallbacks = pageCallbacks;
    }

    @Override
    public void onClick(View view) {
        LogUtil.INFO("URLImageViewPagerActivity", "photoView onClick");
        pageCallbacks.activity.photoOnClickCallBack();
    }
}
