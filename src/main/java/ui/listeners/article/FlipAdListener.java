/*
 * Reacts to load events of the flip-page ad. On failure it hides the progress bar, releases the
 * shared ad view through FlipAdManager and shows the default flip ad. On success it takes the
 * manager's banner view, detaches it from any old parent, scales it to the screen width and
 * centers it in the fragment's full-page layout. If the scaled height is zero, it shows the
 * default ad instead. The other callbacks only forward to AdListener.
 */
package ui.listeners.article;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.fragment.page.detail.ArticleDetailFlipAdFragment;
import com.zalnodex.manager.ad.FlipAdManager;

public class FlipAdListener extends AdListener {

    public final ArticleDetailFlipAdFragment fragment;

    public FlipAdListener(ArticleDetailFlipAdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        ProgressBar loadingProgressBar = this.fragment.loadingProgressBar;
        if (null != loadingProgressBar) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        FlipAdManager.getInstance().releasePublisherAdView();
        ArticleDetailFlipAdFragment.showDefaultFlipAd(this.fragment);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        ProgressBar loadingProgressBar = this.fragment.loadingProgressBar;
        if (null != loadingProgressBar) {
            loadingProgressBar.setVisibility(View.GONE);
        }

        LinearLayout fullPageAdLayout = this.fragment.fullPageAdLayout;
        if (null != fullPageAdLayout) {
            fullPageAdLayout.removeAllViews();
            PublisherAdView tmpAdView = FlipAdManager.getInstance().getFlipAdBanner();

            if (tmpAdView != null && this.fragment.getActivity() != null) {

                // A View can have only one parent and addView throws if the view already has one,
                // so the old container is emptied first.
                if (null != tmpAdView.getParent()) {
                    ((ViewGroup) tmpAdView.getParent()).removeAllViews();
                }

                // Measuring with 0 for both specs means unspecified size, which gives the ad's
                // natural width and height to read below.
                tmpAdView.measure(0, 0);
                DisplayMetrics xBean = (DisplayMetrics) tmpAdView.getTag(R.id.DisplayMetrics);
                int viewWidth = tmpAdView.getMeasuredWidth();
                // Example: a 320 px wide ad on a 1080 px wide screen gives a scale of 3.375, so a
                // 50 px tall ad becomes 168 px. When no DisplayMetrics tag is stored, the scale is
                // 1.
                int screenWidth = xBean == null ? viewWidth : xBean.widthPixels;
                float scaleRate = screenWidth / (float) viewWidth;
                tmpAdView.setScaleX(scaleRate);
                tmpAdView.setScaleY(scaleRate);
                int adHeight = (int) (tmpAdView.getMeasuredHeight() * scaleRate);

                // A zero height means the ad measured empty and has nothing to show, so the
                // default ad is used.
                if (0 != adHeight) {
                    this.fragment.fullPageAdLayout.addView(tmpAdView, new LinearLayout.LayoutParams(screenWidth, adHeight));
                    this.fragment.fullPageAdLayout.setGravity(Gravity.CENTER);
                    this.fragment.fullPageAdLayout.getLayoutParams().height = adHeight;

                    FlipAdManager.getInstance().trackingDFPDebugMenuMode(this.fragment.fullPageAdLayout, tmpAdView, null);
                } else {
                    ArticleDetailFlipAdFragment.showDefaultFlipAd(this.fragment);
                }
            }
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
