/*
 * Decides whether the parent container shows or hides its fade in/out banner, based on the
 * article's ad flag, the content blocker's cover and a once-only flag stored on the detail
 * fragment.
 */
package com.zalnodex.fragment.page.detail;

import androidx.fragment.app.Fragment;

/**
 * Handles the ads around article detail content.
 */
public class ArticleDetailFragmentAd {

    /**
     * Supplies the parent fragment, article model, content blocker and banner flag that this class
     * reads and sets.
     */
    public final ArticleDetailFragmentClone detailFragment;

    public ArticleDetailFragmentAd(ArticleDetailFragmentClone f) {
        this.detailFragment = f;
    }

    // Shows the fade in/out banner once when the article enables ads and no cover blocks the content
    public void doFadeInOutBannerLogic() {
        Fragment f = detailFragment.getParentFragment();
        if (f != null && f instanceof ArticleDetailContainerFragment) {
            if (detailFragment.articleDetailModel != null && detailFragment.articleDetailModel.isEnableAD() && !detailFragment.contentBlocker.isCoverDisplayed()) {
                if (!detailFragment.isFadeInOutBannerDisplayed) {
                    ((ArticleDetailContainerFragment) f).showFadeInOutBanner();
                    detailFragment.isFadeInOutBannerDisplayed = true;
                }
                // Returning here skips the hide step below, even when the banner was already
                // shown.
                return;
            }
        }

        // Reached when there is no container parent, no model, or a cover is showing; for example,
        // with ads enabled and a cover shown, neither branch acts. Only disabled ads hide the
        // banner.
        if (detailFragment.articleDetailModel != null && !detailFragment.articleDetailModel.isEnableAD()) {
            if (f instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment) f).hideFadeInOutBanner();
            }
        }
    }

}
