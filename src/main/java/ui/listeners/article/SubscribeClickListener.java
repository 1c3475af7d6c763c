/*
 * Handles a tap on the subscribe button in the article detail: it runs the fragment's pre-play
 * hook through its static method, then logs the click with the article title.
 */
package ui.listeners.article;

import android.view.View;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;

public class SubscribeClickListener implements View.OnClickListener {
    public final ArticleDetailFragment fragment;

    public SubscribeClickListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        ArticleDetailFragment.invokePrePlayHook(this.fragment);
        GoogleAnalyticsManager.trackerIAPClickSubscribeButtonInArticleDetail(fragment.getArticleDetailModel().getTitle());
    }

}
