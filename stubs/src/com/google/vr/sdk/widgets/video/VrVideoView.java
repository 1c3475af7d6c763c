// Google VR SDK stand-in (no VR renderer here): plays the 360 video flat in a VideoView.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.IOException;
import java.io.InputStream;

public class VrVideoView extends FrameLayout {

    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public int inputType = TYPE_MONO;
    }

    private final VideoView videoView;
    private VrVideoEventListener eventListener;

    public VrVideoView(Context context) {
        this(context, null);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (eventListener != null) {
                    eventListener.onLoadSuccess();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (eventListener != null) {
                    eventListener.onLoadError("Error " + what);
                }
                return true;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (eventListener != null) {
                    eventListener.onCompletion();
                }
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick();
                }
            }
        });
    }

    public void setEventListener(VrVideoEventListener listener) {
        eventListener = listener;
    }

    /**
     * options is ignored, so a stereo over-under video plays flat with both halves showing, where
     * the VR SDK gives each eye its half.
     */
    public void loadVideo(final Uri uri, Options options) throws IOException {
        if (uri == null) {
            throw new IOException("No video");
        }
        post(new Runnable() {
            @Override
            public void run() {
                videoView.setVideoURI(uri);
            }
        });
    }

    /** The asset must exist; it is then played from the app's assets. */
    public void loadVideoFromAsset(String assetName, Options options) throws IOException {
        InputStream in = getContext().getAssets().open(assetName);
        in.close();
        loadVideo(Uri.parse("file:///android_asset/" + assetName), options);
    }

    public void playVideo() {
        videoView.start();
    }

    public void pauseVideo() {
        videoView.pause();
    }

    public void seekTo(long positionMs) {
        videoView.seekTo((int) positionMs);
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void pauseRendering() {
        videoView.pause();
    }

    /**
     * Does nothing here, unlike the VR SDK, which resumes rendering; pauseRendering above paused
     * the playback itself, so only playVideo starts it again.
     */
    public void resumeRendering() {
    }

    public void shutdown() {
        videoView.stopPlayback();
    }
}
