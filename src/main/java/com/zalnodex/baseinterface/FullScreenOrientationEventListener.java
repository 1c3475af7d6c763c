/*
 * Watches device orientation and calls showFullScreen when the device is held sideways and
 * closeFullScreen when it comes back upright, each through the optional OrientationCallBack. Two
 * separate latches drive this. allowFullScreenRotate arms the show trigger and is re-armed only by
 * an upright reading. closeAllowFullScreenRotate arms the close trigger and is re-armed only by a
 * sideways reading. Each trigger adds up the milliseconds between consecutive readings while in
 * its band, fires once the total reaches 1, and then disarms itself. The close latch starts
 * disarmed, so closing first needs a sideways reading or setCloseAllowFullScreenRotate(true).
 */
package com.zalnodex.baseinterface;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.zalnodex.utils.LogUtil;

public class FullScreenOrientationEventListener extends OrientationEventListener {

    public static final String TAG = "FullScreenOrientationEventListener";
    public static final boolean ENABLE_LOG = true;

    public OrientationCallBack orientationCallBack;
    /**
     * 0 means no reading has been seen yet. It is overwritten with the current time on every
     * reading, whatever the angle, so each addition is the gap since the previous callback.
     */
    public long lastRotateTime = 0;
    public long rotateTime = 0;
    public long accumulatedRotateTime = 0;
    public boolean allowFullScreenRotate = true;
    public long lastCloseRotateTime = 0;
    public long closeRotateTime = 0;
    public long closeAccumulatedRotateTime = 0;
    public boolean closeAllowFullScreenRotate = false;

    public FullScreenOrientationEventListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public FullScreenOrientationEventListener(Context context, int rate){
        super(context, rate);
    }

    @Override
    public void onOrientationChanged(int orientation) {

        if (ENABLE_LOG)
            LogUtil.DEBUG(TAG, "orientation: " + orientation);

        // Sideways means 70–110 or 250–290 degrees. On the very first reading the gap is 0,
        // because lastRotateTime is seeded with the current time.
        if (((orientation >= 250 && orientation <= 290) || (orientation >= 70 && orientation <= 110)) && allowFullScreenRotate) {

            rotateTime = System.currentTimeMillis();
            if (lastRotateTime == 0) {
                lastRotateTime = rotateTime;
            }
            // Example: a reading of 0 at t=1000 followed by a reading of 90 at t=1200 adds 200,
            // which reaches the threshold and fires showFullScreen.
            accumulatedRotateTime += (rotateTime - lastRotateTime);
            if (ENABLE_LOG)
                LogUtil.DEBUG(TAG, "accumulatedRotateTime: " + accumulatedRotateTime);
        }

        // Upright means 0–69 or 291–359 degrees. ORIENTATION_UNKNOWN (-1) falls in no band here or
        // elsewhere, so it only updates the timestamps.
        if (((orientation >= 0 && orientation < 70) || (orientation > 290 && orientation <= 359)) && !allowFullScreenRotate) {
            accumulatedRotateTime = 0;
            allowFullScreenRotate = true;
        }

        lastRotateTime = System.currentTimeMillis();

        // With a threshold of 1 ms, in practice the first sideways reading that comes at least 1
        // ms after the previous reading fires the trigger.
        if (accumulatedRotateTime >= 1) {
            accumulatedRotateTime = 0;
            allowFullScreenRotate = false;
            if (orientationCallBack != null) {
                orientationCallBack.showFullScreen();
            }
        }

        // The close band of 0–29 and 329–359 is narrower than the upright band. A reading of 50
        // re-arms the show trigger but does not close full screen.
        if (((orientation >= 0 && orientation < 30) || (orientation > 328 && orientation <= 359)) && closeAllowFullScreenRotate) {
            closeRotateTime = System.currentTimeMillis();
            if (lastCloseRotateTime == 0) {
                lastCloseRotateTime = closeRotateTime;
            }
            closeAccumulatedRotateTime += (closeRotateTime - lastCloseRotateTime);
            if (ENABLE_LOG)
                LogUtil.DEBUG(TAG, "closeAccumulatedRotateTime: " + closeAccumulatedRotateTime);
        }

        // Any sideways reading re-arms closing, including the one that just fired showFullScreen.
        // Continuing the example, a reading of 5 at t=3000 adds 3000 - 1200 and calls
        // closeFullScreen.
        if (((orientation >= 250 && orientation <= 290) || (orientation >= 70 && orientation <= 110)) && !closeAllowFullScreenRotate) {
            closeAccumulatedRotateTime = 0;
            closeAllowFullScreenRotate = true;
        }

        lastCloseRotateTime = System.currentTimeMillis();

        if (closeAccumulatedRotateTime >= 1) {
            closeAccumulatedRotateTime = 0;
            closeAllowFullScreenRotate = false;
            if (orientationCallBack != null) {
                orientationCallBack.closeFullScreen();
            }
        }
    }

    /**
     * Setting false suppresses the show trigger until the next upright reading re-arms it.
     */
    public void setAllowFullScreenRotate(boolean allowFullScreen){
        this.allowFullScreenRotate = allowFullScreen;
    }

    public void setCloseAllowFullScreenRotate(boolean allowFullScreen){
        this.closeAllowFullScreenRotate = allowFullScreen;
    }

    public interface OrientationCallBack {
        void showFullScreen();
        void closeFullScreen();
    }

    public void setOrientationCallBack(OrientationCallBack orientationCallBack) {
        this.orientationCallBack = orientationCallBack;
    }
}
