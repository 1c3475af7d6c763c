/*
 * On a swipe-to-refresh gesture, asks the article detail fragment to reload its data and then to
 * update its ad banner state, in that order.
 */
package ui.listeners.article;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;

public class ArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ArticleDetailFragment fragment;

    public ArticleRefreshListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.getData();
        this.fragment.updateAdBannerState();
    }

}
