/*
 * Shares the article of an article detail fragment when the view it listens on is clicked.
 */
package ui.listeners.article;

import android.view.View;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.utils.Utils;

/**
 * The article's share button (LINE on TWN and TWML): shares the article shown by the fragment.
 */
public class ShareClickListener implements View.OnClickListener {
    public final ArticleDetailFragment fragment;

    public ShareClickListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A click before the article has loaded, or after the fragment has left its activity, does
        // nothing instead of sharing.
        if (fragment.getActivity() != null && fragment.articleDetail != null) {
            Utils.onShare(fragment.getActivity(), fragment.getSideMenuLoggingModel(), fragment.articleDetail);
        }
    }
}
