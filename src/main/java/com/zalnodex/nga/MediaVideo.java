/*
 * Holds a video's fields on top of the cover-image model. Each string starts as "" rather than
 * null, and the getters and setters pass values through unchanged.
 */
package com.zalnodex.nga;

import android.text.TextUtils;

/**
 * A news video: its cover image (the {@link MediaImage} half) with the video's id, its stream
 * URLs and the page it is shared as.
 */
public class MediaVideo extends MediaImage {

    public static final long serialVersionUID = 2871345120931550112L;

    public String id = "";
    public String video = "";
    public String videos = "";
    public String snsUrl = "";

    public MediaVideo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getSnsUrl() {
        return snsUrl;
    }

    public void setSnsUrl(String snsUrl) {
        this.snsUrl = snsUrl;
    }

    /** A video needs its stream URL. */
    @Override
    public boolean isValid() {
        // Only the stream URL decides validity. id, videos and snsUrl are ignored, and
        // super.isValid() is not called, so a null or empty video fails.
        return !TextUtils.isEmpty(video);
    }
}
