/*
 * Declares the contract that each concrete article detail page implements on top of BaseFragment
 * and the media player control interface: video playback hooks (status, mute, pause, seek, auto
 * start, next article video), page selection callbacks, font size and full-screen changes,
 * deprecated adult-content accessors, and a media group setter. It holds no logic apart from one
 * flag.
 */
package com.zalnodex.fragment.page.detail;

import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.MotherlodeMediaPlayerControl;

public abstract class AbstractArticleDetailFragment extends BaseFragment implements
        MotherlodeMediaPlayerControl {
    /**
     * Starts false; nothing in this class reads or writes it, so it is set and read by subclasses
     * or callers.
     */
    public boolean isVideoPage = false;
    public abstract void setVideoStatus(VideoStatus videoStatus);

    public abstract void setMute(boolean isMute);

    public abstract void _playContent();

    public abstract MotherLodeVideoView getVideoView();

    public abstract void setPaused(boolean paused);

    @Override
    public abstract void onSeekTo(int currentSeek);

    public abstract void onAutoStartVideo();

    @Override
    public abstract void playNextArticleVideo();

    public abstract void onPageSelected();

    public abstract void onPageNotSelected();

    public abstract void onFontSizeChange();

    public abstract void rotateToFullScreen();

    @Deprecated
    public abstract boolean is18Plus();

    @Deprecated
    public abstract ArticleListModel.AdultUserConfirmed getAdultConfirmed();

    @Deprecated
    public abstract void setAdultConfirmed(int index, ArticleListModel.AdultUserConfirmed confirmed);

    /**
     * Returns the concrete ArticleDetailFragment so the call can be chained.
     */
    public abstract ArticleDetailFragment setMediaGroup(ArticleListModel.MediaGroup mediaGroup);
}
