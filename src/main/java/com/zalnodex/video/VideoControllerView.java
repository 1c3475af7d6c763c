/*
 * Overlay controls, inflated from media_controller, that fill an anchor view, pass every press to
 * the player and redraw icons, times and the seek bar from the player's state. setAnchorView has
 * to come first because it inflates the views, which stay null until then; before that the update
 * methods do nothing, and show returns at once without an anchor. Two runnables share one
 * main-looper handler: fadeOut hides the controls after a timeout, and showProgress redraws the
 * seek bar every second while the controls show and the video plays. The seek bar counts
 * thousandths of the duration.
 */
package com.zalnodex.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalnodex.R;

import java.util.Locale;

/**
 * Controls laid over a playing video: play/pause, mute, seek bar with times, full screen, share,
 * the ad's skip button and its "more" link. Every press goes to the {@link MotherlodeMediaPlayerControl}.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * Delay before fadeOut hides the controls; every show, and every press that calls show,
     * restarts it.
     */
    public static final int DEFAULT_TIMEOUT_MS = 3000;

    /**
     * May be null; every handler and update method checks it and then does nothing.
     */
    public MotherlodeMediaPlayerControl player;
    public ViewGroup anchor;
    public View root;
    public ImageButton pauseButton;
    public ImageButton volumeButton;
    public ImageButton fullScreenButton;
    public ImageButton shareButton;
    public TextView skipButton;
    public TextView adDetailButton;
    public SeekBar progress;
    public TextView currentTime;
    public TextView endTime;
    public TextView titleView;
    public View videoListButton;
    /**
     * Title and list-button state are kept here so makeControllerView can apply values that were
     * set before the views existed.
     */
    public String titleText;
    public boolean videoListButtonShow;
    public boolean showing;
    /**
     * True from the start to the end of a seek-bar drag; it stops setProgress from moving the
     * thumb under the finger and ends the showProgress loop.
     */
    public boolean dragging;
    /**
     * Set true by pause and volume presses; only setHasUserInteractive sets it back.
     */
    public boolean hasUserInteractive;
    /**
     * Uses the main looper, so fadeOut and showProgress run on the UI thread, where the views may
     * be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            setProgress();
            // The loop ends as soon as any of these conditions fails; only the next show restarts
            // it.
            if (!dragging && showing && player != null && player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(MotherlodeMediaPlayerControl player) {
        this.player = player;
        // Before setAnchorView these return early, since the buttons are not inflated yet.
        updatePausePlay();
        updateVolume();
    }

    public void setHasUserInteractive(boolean hasUserInteractive) {
        this.hasUserInteractive = hasUserInteractive;
    }

    public boolean hasUserInteractive() {
        return hasUserInteractive;
    }

    public ViewGroup getAnchor() {
        return anchor;
    }

    /**
     * Puts the controls over the given view; they fill it.
     */
    public void setAnchorView(ViewGroup view) {
        // Leaves the old anchor only if that anchor is still this view's parent; the new anchor
        // receives the view on the first show, not here.
        if (anchor != null && getParent() == anchor) {
            anchor.removeView(this);
        }
        anchor = view;
        // Clears the tree from an earlier call so repeated anchoring does not stack controllers.
        removeAllViews();
        root = makeControllerView();
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
        showing = false;
    }

    public View makeControllerView() {
        // Inflated without attaching; setAnchorView adds the result at match-parent size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.media_controller, this, false);
        pauseButton = view.findViewById(R.id.pause);
        volumeButton = view.findViewById(R.id.volume);
        fullScreenButton = view.findViewById(R.id.fullscreen);
        shareButton = view.findViewById(R.id.btn_share);
        skipButton = view.findViewById(R.id.skip_ad_textview);
        adDetailButton = view.findViewById(R.id.ad_detail);
        progress = view.findViewById(R.id.mediacontroller_progress);
        currentTime = view.findViewById(R.id.time_current);
        endTime = view.findViewById(R.id.time);
        titleView = view.findViewById(R.id.title);
        videoListButton = view.findViewById(R.id.video_list);
        titleView.setText(titleText);
        videoListButton.setVisibility(videoListButtonShow ? VISIBLE : GONE);
        videoListButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isFullScreenWithList()) {
                    player.onHideFullScreenWithListPress();
                } else {
                    player.onShowFullScreenWithListPress();
                }
            }
        });

        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hasUserInteractive = true;
                doPauseResume();
                show(DEFAULT_TIMEOUT_MS);
            }
        });
        volumeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hasUserInteractive = true;
                if (player != null) {
                    // Passes the current mute state, so a muted player gets true; updateVolume
                    // then rereads isMute for the icon.
                    player.onVolumeOnClick(player.isMute());
                }
                updateVolume();
                show(DEFAULT_TIMEOUT_MS);
            }
        });
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isFullScreen()) {
                    player.onCloseFullScreenPress();
                } else {
                    player.onShowFullScreenPress();
                }
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.onSharePress();
                }
            }
        });
        skipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.onAdSkip();
                }
            }
        });
        adDetailButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.onDfpDetailPress();
                }
            }
        });
        // Progress runs from 0 to 1000 as thousandths of the duration, whatever the video's
        // length.
        progress.setMax(1000);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser && player != null) {
                    // Long arithmetic keeps duration times 1000 from overflowing int for videos
                    // longer than about 35 minutes; 120000 ms at value 250 gives 30000 ms, shown
                    // as 00:30. Only the label moves while dragging; the seek itself waits for
                    // release.
                    long newPosition = (long) player.getDuration() * value / 1000L;
                    currentTime.setText(stringForTime((int) newPosition));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                // With the pending fadeOut removed, the controls stay up for the whole drag;
                // onStopTrackingTouch restarts the timer through show.
                handler.removeCallbacks(fadeOut);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (player != null) {
                    // Same thousandths-to-milliseconds conversion as in onProgressChanged, applied
                    // once at release.
                    player.onSeekTo((int) ((long) player.getDuration() * seekBar.getProgress() / 1000L));
                }
                show(DEFAULT_TIMEOUT_MS);
            }
        });
        return view;
    }

    public void show() {
        show(DEFAULT_TIMEOUT_MS);
    }

    /**
     * Shows the controls; they hide again after the timeout (0 keeps them until hide()).
     */
    public void show(int timeout) {
        if (anchor == null) {
            return;
        }
        // The first show after setAnchorView adds this view to the anchor; later calls reuse it.
        if (getParent() == null) {
            anchor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        }
        setVisibility(VISIBLE);
        showing = true;
        updateVideoContentScreeen();
        setProgress();
        // Removing before posting keeps a single showProgress chain running however often show is
        // called.
        handler.removeCallbacks(showProgress);
        handler.post(showProgress);
        handler.removeCallbacks(fadeOut);
        if (timeout != 0) {
            handler.postDelayed(fadeOut, timeout);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        // Both runnables are cancelled so that neither a pending fade nor the progress loop
        // touches the hidden views.
        handler.removeCallbacks(showProgress);
        handler.removeCallbacks(fadeOut);
        setVisibility(GONE);
        showing = false;
    }

    /**
     * The video's size changed: the controls follow their anchor, so only the buttons are redrawn.
     */
    public void refresh(int width, int height) {
        // width and height are not used; nothing is redrawn while hidden, because show redraws it
        // anyway.
        if (showing) {
            updateVideoContentScreeen();
            setProgress();
        }
    }

    /**
     * Buttons that depend on what plays: ads have no seek bar, share or full screen but may have a
     * "more" link; content has no skip button.
     */
    public void updateVideoContentScreeen() {
        // Does nothing before inflation or without a player.
        if (root == null || player == null) {
            return;
        }
        boolean isAd = player.isAd();
        progress.setVisibility(isAd ? GONE : VISIBLE);
        currentTime.setVisibility(isAd ? GONE : VISIBLE);
        endTime.setVisibility(isAd ? GONE : VISIBLE);
        shareButton.setVisibility(isAd ? GONE : VISIBLE);
        fullScreenButton.setVisibility(isAd ? GONE : VISIBLE);
        adDetailButton.setVisibility(isAd && player.isShowADDetailButton() ? VISIBLE : GONE);
        // For ads the skip button keeps whatever updateSkipButton last set.
        if (!isAd) {
            skipButton.setVisibility(GONE);
        }
        updatePausePlay();
        updateVolume();
    }

    /**
     * The ad's skip button: its text is the countdown or the skip label; it can be pressed once
     * skippable.
     */
    public void updateSkipButton(boolean isSkippable, String text) {
        // Null before inflation. Every call makes the button visible, and it stays disabled,
        // ignoring taps, until isSkippable is true.
        if (skipButton == null) {
            return;
        }
        skipButton.setVisibility(VISIBLE);
        skipButton.setText(text);
        skipButton.setEnabled(isSkippable);
    }

    public void setTitle(String title) {
        titleText = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Shows or hides the button that opens the video list beside the player.
     */
    public void setVideoListButtonShow(boolean show) {
        videoListButtonShow = show;
        if (videoListButton != null) {
            videoListButton.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void pauseButtonPerformClick() {
        if (pauseButton != null) {
            // Goes through the click listener so the interaction flag, the toggle and show all
            // run; before inflation only the toggle runs.
            pauseButton.performClick();
        } else {
            doPauseResume();
        }
    }

    public void volumeButtonPerformClick() {
        if (volumeButton != null) {
            volumeButton.performClick();
        } else if (player != null) {
            // Without the volume button only the player is told; the interaction flag, icon and
            // show are left as they are.
            player.onVolumeOnClick(player.isMute());
        }
    }

    public void doPauseResume() {
        if (player == null) {
            return;
        }
        // Chooses from the current playing state; updatePausePlay then rereads that state for the
        // icon.
        if (player.isPlaying()) {
            player.onPausePress();
        } else {
            player.onStartPress();
        }
        updatePausePlay();
    }

    public void updatePausePlay() {
        if (pauseButton == null || player == null) {
            return;
        }
        boolean playing = player.isPlaying();
        // The icon shows the action a press will take: pause while playing, play otherwise.
        pauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        pauseButton.setContentDescription(getResources().getString(playing ? R.string.video_pause : R.string.video_play));
    }

    public void updateVolume() {
        if (volumeButton == null || player == null) {
            return;
        }
        boolean mute = player.isMute();
        volumeButton.setImageResource(mute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
        volumeButton.setContentDescription(getResources().getString(mute ? R.string.video_unmute : R.string.video_mute));
    }

    /**
     * Returns the position drawn, or 0 when skipped because there is no player, a drag is in
     * progress or the views are not inflated. For example, position 45000 of 180000 ms gives
     * 1000*45000/180000 = 250. A duration of 0 or less leaves the thumb where it was but still
     * rewrites both times.
     */
    public int setProgress() {
        if (player == null || dragging || progress == null) {
            return 0;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            progress.setProgress((int) (1000L * position / duration));
        }
        // Buffer percent 0–100 times 10 fits the same 1000 scale: 40% gives 400.
        progress.setSecondaryProgress(player.getBufferPercentage() * 10);
        endTime.setText(stringForTime(duration));
        currentTime.setText(stringForTime(position));
        return position;
    }

    /**
     * Negative times count as 0, and hours appear only when non-zero: 65000 ms gives 01:05, and
     * 3725000 ms gives 1:02:05. Locale.US keeps the digits ASCII.
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
