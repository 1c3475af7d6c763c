/*
 * Keeps an app bar layout's current state in step with its scroll offset, classifying each offset
 * as expanded, collapsed or in between.
 */
package app.customview;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnodex.customview.AppBarStateLayout;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarStateLayout layout;

    public AppBarOffsetListener(AppBarStateLayout layout) {
        this.layout = layout;
    }

    // State values: 0 = expanded, 1 = collapsed, 2 = in between
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (layout.currentState != 0) {
                layout.currentState = 0;
            }
        } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
            if (layout.currentState != 1) {
                layout.currentState = 1;
            }
        } else {
            if (layout.currentState != 2) {
                layout.currentState = 2;
            }
        }
    }
}
