// Stand-in for the HockeyApp feedback/update SDK's FeedbackView (a crash and feedback service, not rebuilt): a plain view.
package net.hockeyapp.android.views;

import android.content.Context;
import android.widget.LinearLayout;

public class FeedbackView extends LinearLayout {

    public FeedbackView(Context context) {
        super(context);
    }
}
