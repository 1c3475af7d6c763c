/*
 * Process-wide pair of tutorial flags. Through its setters, tutorialNoLoadAd only moves from true
 * to false and tutorialShown only from false to true, and neither is ever reset.
 */
package com.zalnodex.manager;

public final class TutorialManager {

    public static TutorialManager instance;

    public boolean tutorialNoLoadAd = true;
    public boolean tutorialShown;

    public static synchronized TutorialManager getInstance() {
        if (instance == null) {
            instance = new TutorialManager();
        }

        return instance;
    }

    public boolean inTutorialNoLoadAD() {
        return tutorialNoLoadAd;
    }

    public boolean isTutorialShown() {
        return tutorialShown;
    }

    public void setInTutorialNoLoadAD() {
        tutorialNoLoadAd = false;
    }

    public void setTutorialShown() {
        tutorialShown = true;
    }
}
