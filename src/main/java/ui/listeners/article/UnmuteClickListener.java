/*
 * On tap, records that the user has interacted and shows the video player. If a controller exists
 * and the player is muted, it clicks the controller's volume button.
 */
package ui.listeners.article;

import android.view.View;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;

public class UnmuteClickListener implements View.OnClickListener {
    public final ArticleDetailFragment fragment;

    public UnmuteClickListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hasUserInteractive = true;
        this.fragment.showVideoPlayer();
        if (this.fragment.videoControllerView != null && this.fragment.isMute()) {
            this.fragment.videoControllerView.volumeButtonPerformClick();
        }
    }
}
