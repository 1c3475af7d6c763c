/*
 * Starts and stops the sideways scrolling that ScrollTextView provides. The text's width is passed
 * as the distance, with an empty listener because nothing is done when the animation ends.
 */
package com.zalnodex.customview;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

/**
 * Single-line text that scrolls sideways while started, as a {@link ScrollTextView}.
 */
public class MarqueeTextView extends ScrollTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScroll() {
        start(getTextWidth(), new AnimatorListenerAdapter() {
        });
    }

    public void stopScroll() {
        // Cancelling first stops animation frames from moving the text after reset puts it back,
        // and invalidate redraws it in that place.
        scrollAnimator.cancel();
        reset();
        invalidate();
    }
}
