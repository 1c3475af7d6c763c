/*
 * Animates a view's layout width between two values, with setParams fixing both ends before the
 * animation starts and applyTransformation writing the interpolated width on each frame.
 */
package com.zalnodex.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {

    public View view;
    public int startWidth;
    public int widthDelta;

    public ResizeAnimation(View v) {
        view = v;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (startWidth + widthDelta * interpolatedTime);
        view.requestLayout();

    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public void setDuration(long durationMillis) {
        super.setDuration(durationMillis);

    }

    /**
     * Stores the difference rather than the target: start 100 and target 300 give a delta of 200,
     * so halfway through the width is 200.
     */
    public void setParams(int w, int width) {

        this.startWidth = w;
        this.widthDelta = width - this.startWidth;

    }
}
