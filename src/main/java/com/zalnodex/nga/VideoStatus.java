/*
 * Holds a video's playback state (position, source path, pause and mute flags) together with its
 * video type and media group. It is a plain mutable holder: no accessor validates or copies
 * anything, and each field keeps the Java default of 0, false or null until set.
 */
package com.zalnodex.nga;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.video.MotherLodeVideoView;

public class VideoStatus {
    /**
     * The fields are public as well as wrapped by accessors, so a write through either route is
     * seen by the other.
     */
    public int videoTime;
    public String videoPath;
    public boolean pause;
    public boolean mute;
    public MotherLodeVideoView.VideoType videoType;
    public ArticleListModel.MediaGroup mediaGroup;

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public MotherLodeVideoView.VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(MotherLodeVideoView.VideoType videoType) {
        this.videoType = videoType;
    }

    public ArticleListModel.MediaGroup getMediaGroup() {
        return mediaGroup;
    }

    public void setMediaGroup(ArticleListModel.MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
    }
}
