/*
 * Subscribes to the fixed banner load flow of an article list fragment. It stores the subscription
 * on the fragment, requests every item, logs errors, and when the flow completes tells the list
 * adapter to redraw all rows.
 */
package ui.listeners.container;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.LogUtil;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Receives the asynchronously loaded fixed banner ads and refreshes the article list when done.
 */
public class ArticleListSubscriber implements Subscriber {
    public final BaseArticleListFragment fragment;

    public ArticleListSubscriber(BaseArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The subscription is kept in the fragment's loadMoreSubscription field, so it can be
        // reached from the fragment after this call.
        fragment.loadMoreSubscription = s;
        // Requesting Long.MAX_VALUE means no backpressure limit: every item is delivered without
        // any further request calls.
        fragment.loadMoreSubscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object o) {
        ArticleListModel tempData = (ArticleListModel) o;
    }

    @Override
    public void onError(Throwable t) {
        // Errors are only logged. Because onError and onComplete each end the stream, the list is
        // not refreshed after a failure.
        LogUtil.DEBUG(BaseArticleListFragment.TAG, "FixBanner load ERROR " + t.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtil.DEBUG(BaseArticleListFragment.TAG, "FixBanner load complete!");
        RecyclerView rvArticleList = this.fragment.rvArticleList;
        // If the list view or its adapter is missing, there is nothing to redraw.
        if (rvArticleList == null || rvArticleList.getAdapter() == null) {
        } else if (!(this.fragment.rvArticleList == null || this.fragment.rvArticleList.getAdapter() == null)) {
            // A full data-set change is signalled, so every visible row is rebound rather than
            // only some positions.
            this.fragment.rvArticleList.getAdapter().notifyDataSetChanged();
        }
    }
}
