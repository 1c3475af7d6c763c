/*
 * Tracks scrolling of the article detail view. Each scroll event stores the new vertical offset on
 * the fragment. On a non-video page whose loaded article has a 360p video, it also asks the
 * fragment to update the video's translation.
 */
package ui.listeners.article;

import android.view.View;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

public class ArticleScrollListener implements View.OnScrollChangeListener {
    public final ArticleDetailFragment fragment;

    public ArticleScrollListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.lastScrollY = scrollY;
        if (!this.fragment.isVideoPage) {
            ArticleListModel articleDetail = this.fragment.articleDetail;
            // Both checks are needed: the detail may not be loaded yet, and an article without a
            // 360p video has no video to move.
            if (articleDetail != null && articleDetail.getVideo360p() != null) {
                this.fragment.videoContainerLayout.getHeight();
                this.fragment.updateVideoTranslation(false);
            }
        }
    }
}
