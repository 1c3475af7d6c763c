/*
 * CoordinatorLayout behavior for a floating action button that hides or shows it from the vertical
 * deltas of nested scrolling. onStartNestedScroll accepts vertical nested scrolls so that
 * onNestedScroll receives each consumed delta. A negative consumed delta hides the button and a
 * positive one shows it again.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Accepts only when the axes equal exactly the vertical flag. A combined
        // horizontal-and-vertical scroll falls through to the superclass decision.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }


    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View target, int dxConsumed, final int dyConsumed, int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A negative dyConsumed means the target consumed scrolling toward its top. Only a button
        // that is currently VISIBLE is hidden.
        if (dyConsumed < 0 && child.getVisibility() == View.VISIBLE) {

            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // When the hide animation finishes, the view is set explicitly to INVISIBLE,
                    // which keeps its layout space. The show branch tests for anything other than
                    // VISIBLE, so it still matches this state.
                    child.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onShown(FloatingActionButton fab) {
                    super.onShown(fab);
                }
            });

        } else if (dyConsumed > 0 && child.getVisibility() != View.VISIBLE && !(target instanceof CustomNestWebView)) {
            // Shows the button again on positive consumed scrolling, except when the scrolling
            // target is a CustomNestWebView, whose scrolling never brings it back.
            child.show();
        }
    }
}
