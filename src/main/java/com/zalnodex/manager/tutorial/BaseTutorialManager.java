package com.zalnodex.manager.tutorial;

import androidx.annotation.CallSuper;

/**
 * Use to manager for displaying the tutorial, force it display only once.
 *
 */
public abstract class BaseTutorialManager{
    // the var to use for controll the tutorial is on off
    public boolean isFinish;
    public int currentStatus;

    /**
     * True only when enabled, not finished, and the current step equals checkingStatus.
     */
    public boolean isCanShowTutorial(int checkingStatus) {
        return (isEnable() &&
                currentStatus == checkingStatus &&
                !isFinish);
    }
    /**
     * this method give to controll on of off the function.
     * @return
     */
    public boolean isEnable() {
        return true;
    };
    @CallSuper
    public void finish() {
        // Subclasses overriding finish must call this so isFinish is set.
        if (!isFinish) {
            isFinish = true;
        }
    }
    public abstract void prepareToNext();

    public boolean isFinish() {
        return isFinish;
    }
}
