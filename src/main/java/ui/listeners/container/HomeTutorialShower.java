/*
 * Shows the home categorization tutorial pointing at the fragment's top button. It runs only when
 * that button exists and has a visible area on screen that is not empty.
 */
package ui.listeners.container;

import android.graphics.Rect;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseContainerFragment;

public class HomeTutorialShower implements Runnable  {
    public final BaseContainerFragment fragment;

    public HomeTutorialShower(BaseContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.topButton != null) {
            Rect frame = new Rect();
            this.fragment.topButton.getGlobalVisibleRect(frame);
            // A zero width or height means the button is not laid out or is off screen, so the
            // tutorial would have nothing to point at.
            if (frame.width() != 0 && frame.height() != 0) {
                this.fragment.showCategorizationTutorial(this.fragment.getMainActivity(), this.fragment.topButton, R.drawable.ic_tutorial_category_home);
            }
        }
    }
}
