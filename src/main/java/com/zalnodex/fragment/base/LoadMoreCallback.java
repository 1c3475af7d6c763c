/*
 * Returns load-more results to BottomScrollListener; either outcome releases the bottom lock so
 * the next scroll can request another page.
 */
package com.zalnodex.fragment.base;

import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;

/**
 * Unlocks the bottom scroll listener when loading more has finished.
 */
public class LoadMoreCallback implements OnViewPagerLoadMoreListener {

    public final BottomScrollListener scrollListener;

    public LoadMoreCallback(BottomScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onAllItemLoaded() {
        BaseArticleListFragment fragment = scrollListener.fragment;
        // Matching the counts makes requestLoadMoreItem keep taking its all-loaded branch.
        fragment.lastResponseArticleCount = fragment.totalCatArticleCount;
        scrollListener.setBottomLocked(false);
    }

    @Override
    public void onFinishLoadMoreItem() {
        scrollListener.setBottomLocked(false);
    }

}
