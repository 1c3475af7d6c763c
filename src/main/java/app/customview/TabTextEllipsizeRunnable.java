/*
 * Truncates a tab title with a trailing ellipsis so it fits the text view's measured width minus
 * its horizontal padding.
 */
package app.customview;

import android.text.TextUtils;
import android.widget.TextView;

import com.zalnodex.customview.SlidingTabLayout;

public class TabTextEllipsizeRunnable implements Runnable {
    public final TextView view;

    public TabTextEllipsizeRunnable(SlidingTabLayout layout, TextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The view needs to be measured first; before that the width is zero and the available
        // space is negative.
        view.setText(TextUtils.ellipsize(view.getText(),
                view.getPaint(),
                view.getMeasuredWidth() - view.getPaddingRight() - view.getPaddingLeft(),
                TextUtils.TruncateAt.END));
    }
}
