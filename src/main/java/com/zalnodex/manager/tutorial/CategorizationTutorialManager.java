/*
 * Tracks a four-step categorization tutorial in preferences so progress survives restarts,
 * advancing one step per prepareToNext and saving each change. Because isEnable is overridden to
 * return false, the inherited isCanShowTutorial returns false for every status.
 */
package com.zalnodex.manager.tutorial;

import com.zalnodex.utils.PrefsManager;

public class CategorizationTutorialManager extends BaseTutorialManager {
    public static CategorizationTutorialManager instance;
    // 0x01 < 0x02(waitting for user will select the sub menu)< 0x03 <0x04 (waitting for user will go home)
    public static final int TUTORIAL_HOME = 0x01;
    public static final int TUTORIAL_CHOOSE = 0x02;
    public static final int TUTORIAL_SELECTED = 0x03;
    public static final int TUTORIAL_FINISH = 0x04;
    public static CategorizationTutorialManager getInstance() {
        if (instance ==null) {
            instance  = new CategorizationTutorialManager();
        }
        return instance;
    }
    public CategorizationTutorialManager() {
        // Restores the saved step, starting at TUTORIAL_HOME when none is stored; a stored
        // TUTORIAL_FINISH marks the tutorial finished right away.
        currentStatus = PrefsManager.getInt("categorization_tutorial_current_status", TUTORIAL_HOME);
        if (currentStatus == TUTORIAL_FINISH) {
            finish();
        }
    }

    @Override
    public void prepareToNext() {
       // Example: from TUTORIAL_SELECTED (3) the step becomes 4, so finish sets isFinish and saves
       // TUTORIAL_FINISH; from 1 it becomes 2 and is saved directly.
       currentStatus++;
       if (currentStatus == TUTORIAL_FINISH) {
           finish();
       } else {
           PrefsManager.putInt("categorization_tutorial_current_status", currentStatus);
       }
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        PrefsManager.putInt("categorization_tutorial_current_status", TUTORIAL_FINISH);
    }

    public void forceToUpdateCurrentStatus(int checkingStatus) {
        currentStatus = checkingStatus;
        PrefsManager.putInt("categorization_tutorial_current_status", currentStatus);
    }
}
