/*
 * Decides, per playback session, whether a video should get a pre-roll, post-roll or instream
 * (mid-roll) ad. Callers move instreamCounter and prerollCounter through the increase and decrease
 * methods. The isNeed methods compare those counts against the ad tag's start position and repeat
 * interval, or against fixed steps for the Tw variants. init and the two menu-id reset methods
 * clear counters and flags, so callers must invoke them when playback context changes for the
 * counting to restart. The class also registers the player's control views with an IMA
 * AdDisplayContainer as friendly obstructions and can unregister them all.
 */
package com.zalnodex.manager.ad;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.FriendlyObstruction;
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.zalnodex.R;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.Utils;
import com.zalnodex.video.VideoControllerView;

import java.util.ArrayList;

public class VideoAdManager extends BaseAdManager {

    /**
     * Lazily created shared instance; all flags and counters live on it.
     */
    public static VideoAdManager sInstance;

    public boolean preRollNeeded;
    public boolean twPreRollNeeded;
    public boolean postRollNeeded;
    /**
     * Play count maintained by callers; while it is zero, both instream checks return false.
     */
    public int instreamCounter;
    /**
     * Advanced by isNeedTwPreRoll on every call made while twPreRollNeeded is true.
     */
    public int prerollCounter;
    /**
     * When set, both instream checks return false regardless of counters.
     */
    public boolean forceSkipInstream;
    /**
     * Last seen menu ids, compared with TextUtils.equals so two nulls count as unchanged.
     */
    public String sideMenuId;
    public String subMenuId;

    public static VideoAdManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoAdManager();
        }
        return sInstance;
    }

    public void decreseInstreamCounter() {
        instreamCounter--;
    }

    public void decresePrerollCounter() {
        prerollCounter--;
    }

    public int getInstreamCounter() {
        return instreamCounter;
    }

    public void increaseInstreamCounter() {
        instreamCounter++;
    }

    public void increasePrerollCounter() {
        prerollCounter++;
    }

    /**
     * Does not touch prerollCounter or the stored menu ids.
     */
    public void init() {
        preRollNeeded = true;
        twPreRollNeeded = true;
        postRollNeeded = false;
        instreamCounter = 0;
        forceSkipInstream = false;
    }

    public boolean isNeedInstream(AdTagModels.AdTag adTag) {
        boolean result = false;
        if (adTag == null)  return result;
        if (forceSkipInstream)  return result;
        if (instreamCounter == 0)  return result;
        // A missing startPos or repeat ends the check only when the platform's tag field is also
        // empty. Otherwise the check continues, and parsing an empty or non-numeric field throws
        // NumberFormatException, which the catch below turns into false.
        if (TextUtils.isEmpty(adTag.startPos) || TextUtils.isEmpty(adTag.repeat)) {
            if (Utils.isTWN() || Utils.isTWML()) {
                if (TextUtils.isEmpty(adTag.tag))  return result;
            }
            else {
                if (TextUtils.isEmpty(adTag.vptag))  return result;
            }
        }
        try {
            if (SettingManager.getInstance().isSunflower()) {
                //sunflower rule is every "repeat-value-1" times playing, init video show 1 ad
                int repeatValue = Integer.parseInt(adTag.repeat) - 1;
                int startValue = 1;
                if (repeatValue > startValue) {
                    if (instreamCounter % repeatValue == 0) {
                        result = true;
                    }
                }
            }
            else {
                // startPos is offset by one. Example: startPos "2" and repeat "3" give startValue
                // 3, so counts 3, 6 and 9 return true.
                int startValue = Integer.parseInt(adTag.startPos) + 1;
                int repeatValue = Integer.parseInt(adTag.repeat);

                // Matched before any modulo, so this holds even for repeat "0". In that case later
                // counts throw ArithmeticException, which is caught and yields false.
                if (instreamCounter == startValue) {
                    result = true;
                }
                else if (instreamCounter >= startValue) {
                    if ((instreamCounter - startValue) % repeatValue == 0) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isNeedPostRoll() {
        return postRollNeeded;
    }

    public boolean isNeedPreRoll() {
        return preRollNeeded;
    }

    /**
     * Unlike isNeedInstream, adTag is dereferenced without a null check. The start and step are
     * fixed: counts 4, 7 and 10 return true, while 1 returns false.
     */
    public boolean isNeedTwInstream(AdTagModels.AdTag adTag) {
        if (forceSkipInstream)  return false;
        if (instreamCounter == 0)  return false;
        if (TextUtils.isEmpty(adTag.tag))  return false;
        try {
            int startValue = 1;
            int repeatValue = 3;
            if (instreamCounter > startValue) {
                if ((instreamCounter - startValue) % repeatValue == 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Every call while twPreRollNeeded is true advances prerollCounter, so the result depends on
     * how many times this was called. Counter values 0, 3 and 6 return true and the ones between
     * return false: the first call and every third call after it. Calling it twice for one video
     * shifts the pattern.
     */
    public boolean isNeedTwPreRoll() {
        boolean result;
        if (twPreRollNeeded) {
            if (prerollCounter == 0) {
                increasePrerollCounter();
                result = true;
            }
            else if (prerollCounter > 0 && prerollCounter % 3 == 0) {
                increasePrerollCounter();
                result = true;
            }
            else {
                result = false;
                increasePrerollCounter();
            }
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Returns without registering anything if either argument is null. Each control is looked up
     * by id and tagged NOT_VISIBLE for transparent overlays, VIDEO_CONTROLS for playback controls,
     * or OTHER.
     */
    public void registerFriendlyObstructions(AdDisplayContainer adDisplayContainer, VideoControllerView videoControllerView) {
        if (adDisplayContainer == null || videoControllerView == null)  return;
        ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        //Create a list of friendly obstructions
        ArrayList<FriendlyObstruction> friendlyObstructionList = new ArrayList<FriendlyObstruction>();
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.vgMediaController),
                FriendlyObstructionPurpose.NOT_VISIBLE, "Transparent overlay"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.skip_ad_textview),
                FriendlyObstructionPurpose.OTHER, "Skip button for ad"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.progressbar_network_loading),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Progress bar"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.iv_replay),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Replay button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.vgTop),
                FriendlyObstructionPurpose.NOT_VISIBLE, "Transparent overlay"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(com.caldroid.R.id.title),
                FriendlyObstructionPurpose.OTHER, "Video title"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.action_bar_menu),
                FriendlyObstructionPurpose.OTHER, "Video extra detail"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.btn_share),
                FriendlyObstructionPurpose.OTHER, "Share button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.vgBottom),
                FriendlyObstructionPurpose.NOT_VISIBLE, "Transparent overlay"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.pause),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Pause button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.volume),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Volume button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.time_current),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Current time label"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.mediacontroller_progress),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Progress bar"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(com.caldroid.R.id.time),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "End time label"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.cast_screen),
                FriendlyObstructionPurpose.OTHER, "Screen cast button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.fullscreen),
                FriendlyObstructionPurpose.OTHER, "Fullscreen toggle button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.video_list),
                FriendlyObstructionPurpose.OTHER, "Button to show extra video list"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.vgCenter),
                FriendlyObstructionPurpose.NOT_VISIBLE, "Transparent overlay"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.btnCenterVolume),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Center volume button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.btnCenterPause),
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "Center pause button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.btnCenterToggleFullScreen),
                FriendlyObstructionPurpose.OTHER, "Center fullscreen toggle button"));
        friendlyObstructionList.add(sdkFactory.createFriendlyObstruction(
                videoControllerView.findViewById(R.id.btnCenterCast),
                FriendlyObstructionPurpose.OTHER, "Center screen cast button"));
        //register friendly obstructions
        for (FriendlyObstruction obstruction : friendlyObstructionList) {
            adDisplayContainer.registerFriendlyObstruction(obstruction);
        }
    }

    public void resetInstreamCounter() {
        instreamCounter = 0;
    }

    /**
     * A new side menu restarts everything: all flags, the pre-roll count and the instream count.
     * Nothing changes when the id is the same.
     */
    public void resetPreRollLogicIfSideMenuIDChange(String sideMenuId) {
        if (!TextUtils.equals(this.sideMenuId, sideMenuId)) {
            preRollNeeded = true;
            twPreRollNeeded = true;
            prerollCounter = 0;
            postRollNeeded = false;
            instreamCounter = 0;
            this.sideMenuId = sideMenuId;
        }
    }

    /**
     * A new sub-menu resets only prerollCounter, so the next isNeedTwPreRoll call returns true
     * again while the flags and instream count are kept.
     */
    public void resetPreRollLogicIfSubMenuIDChange(String subMenuId) {
        if (!TextUtils.equals(this.subMenuId, subMenuId)) {
            prerollCounter = 0;
            this.subMenuId = subMenuId;
        }
    }

    public void setForceSkipInstream(boolean forceSkipInstream) {
        this.forceSkipInstream = forceSkipInstream;
    }

    public void setNeedPostroll(boolean needPostroll) {
        postRollNeeded = needPostroll;
    }

    public void setNeedPreroll(boolean needPreroll) {
        preRollNeeded = needPreroll;
    }

    public void setNeedTwPreroll(boolean needTwPreroll) {
        twPreRollNeeded = needTwPreroll;
    }

    public void unregisterFriendlyObstructions(AdDisplayContainer adDisplayContainer) {
        if (adDisplayContainer == null)  return;
        // Removes every registered obstruction, not only the ones added by
        // registerFriendlyObstructions.
        adDisplayContainer.unregisterAllFriendlyObstructions();
    }
}
