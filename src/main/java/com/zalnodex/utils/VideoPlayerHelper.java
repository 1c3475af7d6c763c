/*
 * Polls a VideoView once a second through a Handler bound to the constructing thread's Looper and
 * turns what it sees into playback callbacks: a first-play event, resume events, progress at fixed
 * fractions of the duration, completion, and an error when the duration stays zero. startTracking
 * starts the loop, each handleMessage call reposts itself, and only stopTracking removes the
 * pending message. Progress, play and completion need a callback to be set; without one, only the
 * zero-duration count and the play-start flag change.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.VideoView;

/**
 * {@link VideoPlayerHelper} provides basic video playback progress tracking and callback.
 */
@Deprecated
public class VideoPlayerHelper implements Handler.Callback {

    // video playback tracking point (4, 25%),(8, 12.5%), (10, 10%)
    public static int                        trackingPoint = 4;

    // handler used to track event data
    public static        Handler                     handler          = null;

    public VideoView           videoView;

    // used to tracking video playback
    public boolean[]           videoProgress;

    // used to track pause status
    public boolean             paused           = false;

    // used to track first play status
    public boolean             playStarted      = false;

    /**
     * Counts playing ticks that report a zero duration; only startTracking resets it.
     */
    public int                 zeroDurationCount = 0;

    public TrackingVideoViewCallback trackingCallback;

    public VideoPlayerHelper(Context context, VideoView videoView) {
        this.videoView = videoView;
        videoProgress = new boolean[5];
        // The handler field is static, so each new helper replaces the handler that every instance
        // posts its ticks to.
        handler = null;
        handler = new Handler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (videoView.isPlaying()) {
            if (videoView.getDuration() == 0) {
                // The sixth zero-duration tick and every tick after it call onError(0, 0), because
                // the count is not reset while playing.
                if(++zeroDurationCount > 5) {
                    if (trackingCallback != null) {
                        trackingCallback.onError(0, 0);
                    }
                }
            } else {
                if (trackingCallback != null) {
                    // The first playing tick after a start or after a non-playing tick clears the
                    // milestone flags, so each fraction can be reported again.
                    if (!playStarted) {
                        trackingCallback.onPlay();
                        int i = 0;
                        while (i < videoProgress.length) {
                            videoProgress[i] = false;
                            i++;
                        }
                        playStarted = true;
                    }

                    if (paused) {
                        trackingCallback.onResume();
                    }

                    final int currentPosition = videoView.getCurrentPosition();
                    final int duration = videoView.getDuration();

                    // Adding one second lets the last fraction be reached before the final second
                    // ends. For example, at 59500 ms of 60000 ms, seconds is 60 and totalSeconds
                    // is 60, so offset is min(60*4/60, 4) = 4 and percentage is 100. At the start,
                    // seconds is 1, so offset is 0 and 0% is reported.
                    int seconds = currentPosition / 1000 + 1;
                    int totalSeconds = Math.max(duration / 1000, 1);

                    int offset = Math.min((seconds *trackingPoint) / totalSeconds, trackingPoint);
                    int percentage = (offset * (100/ trackingPoint));

                    // Each offset is reported once per start, so onCompletion fires only the first
                    // time offset 4 is reached.
                    if (!videoProgress[offset]) {
                        videoProgress[offset] = true;
                        trackingCallback.onProgress(currentPosition, duration, percentage);
                        if (percentage == 100) {
                            trackingCallback.onCompletion();
                        }
                    }
                }
            }
        } else {
            // Clearing the flag here makes the next playing tick count as a new start.
            playStarted = false;
        }
        // The message is reposted on every tick, so polling continues through pauses until
        // stopTracking is called.
        handler.sendEmptyMessageDelayed(0, 1000L);
        return false;
    }

    public void setTrackingVideoViewCallback(TrackingVideoViewCallback cb) {
        this.trackingCallback = cb;
    }

    public void startTracking() {
        // start handler
        zeroDurationCount = 0;
        playStarted = false;
        // Dropping any pending tick first keeps repeated starts from running two polling loops.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void stopTracking() {
        // stop handler
        handler.removeMessages(0);
    }

    public interface TrackingVideoViewCallback {

        public void onPlay();

        public void onPause();

        public void onResume();

        public void onCompletion();

        public void onProgress(long currentPosition, long duration, int percentage);

        public boolean onError(int what, int extra);
    }
}
