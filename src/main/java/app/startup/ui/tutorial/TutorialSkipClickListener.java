package app.startup.ui.tutorial;

import android.view.View;

import com.zalnodex.manager.tutorial.TutorialDisplayer;

/**
 * The tutorial's skip button: tells the listener, when there is one, then dismisses the tutorial.
 */
public class TutorialSkipClickListener implements View.OnClickListener {
    public final TutorialDisplayer tutorialDisplayer;

    public TutorialSkipClickListener(TutorialDisplayer tutorialDisplayer) {
        this.tutorialDisplayer = tutorialDisplayer;
    }

    @Override
    public void onClick(View v) {
        if (tutorialDisplayer.getTutorialDisplayerListener() != null)
            tutorialDisplayer.getTutorialDisplayerListener().onClickSkipButton();
        tutorialDisplayer.dismiss();
    }
}
