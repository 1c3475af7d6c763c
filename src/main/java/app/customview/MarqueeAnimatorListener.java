/*
 * Drives one step of a vertical marquee. When the view's previous animation ends, it waits the
 * pause delay and scrolls from the current line to the next. After another pause it clears the
 * scrolling flags, counts the scroll, restores the initial offset and redraws. All timing and
 * position state lives on the view.
 */
package app.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zalnodex.customview.CustomerMarqueeTextView;

public class MarqueeAnimatorListener extends AnimatorListenerAdapter {
    public final CustomerMarqueeTextView view;

    public MarqueeAnimatorListener(CustomerMarqueeTextView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.postDelayedAction(view.pauseDelay, new Runnable() {
            @Override
            public void run() {
                view.isScrolling = true;
                // Scroll positions are multiples of the line height; with lineHeight 40 and
                // currentLine 3 the scroll runs from 80 to 120.
                int startX = (view.currentLine - 1) * view.lineHeight;
                int endX = (view.currentLine) * view.lineHeight;
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                // 最后啊，一定还是要记得收尾工作。。。。。。。。。。。。。。
                AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        view.postDelayedAction(view.pauseDelay, new Runnable() {
                            @Override
                            public void run() {
                                // Clearing both flags and resetting the offset lets the next
                                // scroll start again from the initial position.
                                view.isScrolling = false;
                                view.scrollRequested = false;
                                view.scrollCount++;
                                view.offsetY = view.initialOffsetY;
                                view.postInvalidate();
                            }
                        });
                    }
                };

                view.animateScroll(startX, endX, view.scrollDuration, interpolator,
                        listenerAdapter);


            }
        });

    }
}
