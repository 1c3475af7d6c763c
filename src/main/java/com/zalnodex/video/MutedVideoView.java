/*
 * Keeps a VideoView's player state in public fields that callers can read instead of asking the
 * MediaPlayer. The overriding listener setters wrap the caller's listener so the fields are
 * updated before the caller's callback runs. On preparation the wrapper records the video's width
 * and height and marks the view ready. On an error it marks the view failed and not ready. Because
 * prepared only turns true inside that wrapper, setOnPreparedListener must have been called, even
 * with null, before the flags mean anything.
 */
package com.zalnodex.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that also tells its video's size and whether it is ready to play; the subclass
 * sets the volume (muted or not) on the player it is given when prepared.
 */
public class MutedVideoView extends VideoView {

    public int currentVideoWidth;
    public int currentVideoHeight;
    public boolean prepared;
    public boolean errored;

    public MutedVideoView(Context context) {
        super(context);
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MutedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                errored = false;
                currentVideoWidth = mp.getVideoWidth();
                currentVideoHeight = mp.getVideoHeight();
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                errored = true;
                prepared = false;
                // With no listener the error is reported as unhandled (false).
                return listener != null && listener.onError(mp, what, extra);
            }
        });
    }

    @Override
    public void setVideoURI(Uri uri) {
        // Cleared before super starts loading, so the fields never describe the previous video;
        // they stay 0 or false until the new one is prepared.
        prepared = false;
        errored = false;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        super.setVideoURI(uri);
    }

    @Override
    public void stopPlayback() {
        prepared = false;
        super.stopPlayback();
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    /** Prepared and not failed, so start, pause and seek act on the player. */
    public boolean isInPlaybackState() {
        return prepared && !errored;
    }
}
