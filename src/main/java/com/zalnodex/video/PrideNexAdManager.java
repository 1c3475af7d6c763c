package com.zalnodex.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.VideoView;

import java.util.List;

import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.LinearCreative;
import se.pridenex.kit.model.MediaFile;
import se.pridenex.kit.tracker.Tracker;

public class PrideNexAdManager {
    private VPEvent event;
    private Ad currentAd;
    private PrideNexPlayerEvent playerEvent;
    private Tracker tracker;

    public PrideNexAdManager(Ad currentAd) {
        this.currentAd = currentAd;
        event = new VPEvent();
        //Setting up events and listeners
        tracker = new Tracker();
        tracker.setOnInfoListener(new Tracker.OnInfoListener() {
            @Override
            public void onInfo(String key, String value) {
                Log.v("PrideNexAdManager", key + ": " + value);
            }
        });
    }

    public Ad getCurrentAd() {
        return currentAd;
    }

    /**
     * Sets the listener that receives the player events
     *
     * @param playerEvent
     */
    public void addPlayerEvent(PrideNexPlayerEvent playerEvent) {
        this.playerEvent = playerEvent;
    }

    /**
     * Selects the first mp4 or m3u8 media file or simply returns the first item in the creatives list
     */
    private MediaFile getCurrentMobileValidMediaFile() {
        MediaFile mediaFile = null;

        // Only the first creative is used, and it is cast to LinearCreative, so an ad with no
        // creatives or a non-linear first creative throws here.
        LinearCreative creative = (LinearCreative) currentAd.getCreatives().get(0);
        List<MediaFile> mediaList = creative.getMediaFiles();
        // An empty media list leaves the result null, which getAdUri and getAdId turn into a null
        // return.
        if (mediaList.size() > 0) {
            //add alternative using the mimetype
            mediaFile = mediaList.get(0);

            //This by default offer the first item in the list anyway and over writes with mp4 or m3u8
            if (mediaList.size() > 1) {
                // Only runs with two or more files; the first file whose mime type contains "mp4"
                // or "m3u8", ignoring case, replaces the default first item.
                for (MediaFile file : creative.getMediaFiles()) {
                    String mimeType = file.getMimeType();
                    //Check the first mp4 or m3u8
                    if (!TextUtils.isEmpty(mimeType)) {
                        String mime = mimeType.toLowerCase();
                        if (mime.contains("mp4") || mime.contains("m3u8")) {
                            mediaFile = file;
                            break;
                        }
                    }
                }
            }
        }
        return mediaFile;
    }

    public Uri getAdUri() {
        MediaFile currentMediaFile = getCurrentMobileValidMediaFile();
        // Null is returned when there is no media file or its uri is null or empty, so callers
        // must check before playing.
        return currentMediaFile != null
                && currentMediaFile.getUri() != null
                && !currentMediaFile.getUri().equals("")
                ? Uri.parse(currentMediaFile.getUri()) : null;
    }

    public String getAdId() {
        MediaFile currentMediaFile = getCurrentMobileValidMediaFile();
        return currentMediaFile != null
                && currentMediaFile.getId() != null
                && !currentMediaFile.getId().equals("")
                ? currentMediaFile.getId() : null;
    }

    public Uri getAdClickLinkUri() {
        LinearCreative creative = (LinearCreative) currentAd.getCreatives().get(0);
        String url = creative.getClickThroughUri();
        // An empty or missing click-through url gives null rather than an empty Uri.
        return url != null && !url.equals("") ? Uri.parse(url) : null;
    }

    /*
    Events that could come from anywhere
     */
    public void onVideoPlay() {
        // The same VPEvent object is reused for every event, so a listener that keeps the
        // reference sees later event types overwrite it.
        event.eventType = VPEventType.PLAY;
        if (playerEvent != null) playerEvent.onPlayerEvent(event);
    }

    public void onVideoStop() {
        event.eventType = VPEventType.STOP;
        if (playerEvent != null) playerEvent.onPlayerEvent(event);
    }

    public void onVideoClick() {
        event.eventType = VPEventType.CLICK;
        if (playerEvent != null) playerEvent.onPlayerEvent(event);
    }

    public void onVideoPause() {
        event.eventType = VPEventType.PAUSE;
        if (playerEvent != null) playerEvent.onPlayerEvent(event);
    }

    public void onVideoResume() {
        event.eventType = VPEventType.RESUME;
        if (playerEvent != null) playerEvent.onPlayerEvent(event);
    }

    /**
     * Hands this manager to the given callback to play the ad
     *
     * @param prideNexAdCallback
     */
    public void play(PrideNexAdCallback prideNexAdCallback) {
        prideNexAdCallback.playPrideNexAd(this);
    }

    public void play(VideoView videoView) {
        // A VideoView that does not implement PrideNexAdCallback is silently ignored.
        if (videoView instanceof PrideNexAdCallback)
            ((PrideNexAdCallback) videoView).playPrideNexAd(this);
    }

    /**
     * Reports a player error to the tracker
     *
     * @param ERROR
     */
    public void trackSendOnVideoError(int ERROR) {
        LinearCreative creative = (LinearCreative) currentAd.getCreatives().get(0);
        // Server-died errors report "invalidAssetUri"; unknown and every other code fall back to
        // "invalidAsset".
        switch (ERROR) {
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                tracker.reportError(creative, "invalidAsset");
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                tracker.reportError(creative, "invalidAssetUri");
                break;
            default:
                tracker.reportError(creative, "invalidAsset");
        }
    }

    /**
     * Tracks the start event when the player starts
     */
    public void trackSendOnVideoPlay() {
        LinearCreative creative = (LinearCreative) currentAd.getCreatives().get(0);
        tracker.track(creative, "start");
    }

    /**
     * Sends click through when player is clicked
     */
    public void trackSendOnVideoClickThrough() {
        LinearCreative creative = (LinearCreative) currentAd.getCreatives().get(0);
        tracker.track(creative, "clickThrough");
    }

    /**
     * Tracks the complete event when the player completes
     */
    public void trackSendOnVideoComplete() {
        LinearCreative creative = (LinearCreative) currentAd.getCreatives().get(0);
        tracker.track(creative, "complete");
    }

    /**
     * Sends pre load video impression
     */
    void trackSendOnVideoLoaded() {
        // Reports the impression against the whole ad, not the creative; the loader calls it right
        // after handing the manager to the loader listener.
        tracker.track(currentAd, "impression");
    }

    /**
     * This reports an exception when handling an ad type which is not standard
     */
    public void trackSendOnReportError() {
        tracker.reportError(currentAd, "adTypeNotSupported");
    }

    /**
     * Track impression event inventory
     */
    public void trackSendOnEventImpression() {
        tracker.track(currentAd, "impression");
    }

    public enum VPEventType {
        STOP, PLAY, PAUSE, CLICK, RESUME
    }

    public interface PrideNexAdCallback {
        void playPrideNexAd(PrideNexAdManager prideNexAdManager);
    }

    public static class VPEvent {
        /**
         * Starts as STOP until the first event method sets it.
         */
        private VPEventType eventType = VPEventType.STOP;

        public VPEvent() {
        }

        public VPEventType getEventType() {
            return eventType;
        }
    }

    public interface PrideNexPlayerEvent {
        void onPlayerEvent(VPEvent vpEvent);
    }

    public interface PrideNexLoaderEvent {
        void onPrideNexLoadedAd(PrideNexAdManager prideNexAd);

        void onPrideNexLoadingErrorAd(PrideNexAdManager prideNexAdManager);
    }
}
