package com.zalnodex.fragment.base;

import com.zalnodex.baseinterface.OnRcvScrollListener;

/**
 * RecycleView listener that when the user scrolls to the end, load more article.
 */
public class BottomScrollListener extends OnRcvScrollListener {

    public final BaseArticleListFragment fragment;

    public BottomScrollListener(BaseArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBottom() {
        // The lock stops repeated bottom events from starting parallel load-more requests until
        // LoadMoreCallback releases it.
        if (!isBottomLocked()) {
            setBottomLocked(true);
            fragment.requestLoadMoreItem(new LoadMoreCallback(BottomScrollListener.this));
        }
    }
}
