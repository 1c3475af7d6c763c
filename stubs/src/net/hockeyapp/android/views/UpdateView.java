// Stand-in for the HockeyApp feedback/update SDK's UpdateView (a crash and feedback service, not rebuilt): a plain view.
package net.hockeyapp.android.views;

import android.content.Context;
import android.widget.LinearLayout;

public class UpdateView extends LinearLayout {

    public UpdateView(Context context) {
        super(context);
    }
}
