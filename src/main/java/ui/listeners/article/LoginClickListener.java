/*
 * Handles a tap on the login button in the article detail: it builds campaign tracking info, opens
 * the login flow with that info, and logs the click with the article title.
 */
package ui.listeners.article;

import android.view.View;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

public class LoginClickListener implements View.OnClickListener {
    public final ArticleDetailFragment fragment;

    public LoginClickListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Campaign, medium and source are fixed; only the content field changes with the article.
        final LoggingCentralTracker.LogTrackerInfo logTrackerInfo = new LoggingCentralTracker.LogTrackerInfo();
        logTrackerInfo.utmCampaign = "hkad_content_block";
        logTrackerInfo.utmMedium = "internal";
        logTrackerInfo.utmSource = "hkad_app";
        // utmContent holds the brand article id on regular pages and the video id on video pages.
        // It stays an empty string when no article detail has loaded yet.
        String id = "";
        ArticleListModel articleDetail = fragment.articleDetail;
        if (articleDetail == null) {
            logTrackerInfo.utmContent = id;
        } else {
            if (!fragment.isVideoPage) {
                id = articleDetail.getBrandArticleId();
            } else {
                id = articleDetail.getVideoId();
            }
            logTrackerInfo.utmContent = id;
        }

        // The tracking info goes along with the login request, so the login is tied to the article
        // or video it was started from.
        OmoManager.INSTANCE.loginActivity(fragment.getActivity(), null, logTrackerInfo);
        GoogleAnalyticsManager.trackerIAPClickLoginButtonInArticleDetail(fragment.getArticleDetailModel().getTitle());
    }
}
