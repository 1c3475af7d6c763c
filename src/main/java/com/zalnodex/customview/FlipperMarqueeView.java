/*
 * Rotates news titles in a ViewFlipper, one ScrollTextView per item, flipping every 6000 ms with
 * slide animations. After each flip the out-animation end handler records currentIndex, resets the
 * previous child and checks whether the new title overflows its width. If it does, flipping stops,
 * the text scrolls by the overflow after 2000 ms, then after 2000 ms more it moves on or, for a
 * single item, scrolls again. mVisible gates every delayed step, and isScrollingLongText tells
 * visibility changes whether to resume the scroll or the flipping.
 */
package com.zalnodex.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.zalnodex.R;
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;
import com.zalnodex.utils.Utils;

import java.util.List;

public class FlipperMarqueeView extends ViewFlipper {

    public static final long DEFAULT_SWITCH_TIME = 6000;
    @Nullable
    public Runnable marqueeLongTextRunnable;
    public List<BreakingNewsMarqueeModel> mContentList;
    public boolean mVisible;
    public boolean isScrollingLongText;
    public int currentIndex;

    public FlipperMarqueeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Defaults replace both animations when the layout supplied fewer than two, so
        // getOutAnimation below is never null.
        if (getOutAnimation() == null || getInAnimation() == null) {
            setInAnimation(context, R.anim.anim_come_in);
            setOutAnimation(context, R.anim.anim_come_out);
        }
        getOutAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int count = getChildCount();
                // Index of the child just flipped in; e.g. with 3 children and index 0, (0 - 1 +
                // 3) % 3 = 2 wraps to the last child as the previous one.
                currentIndex = indexOfChild(getCurrentView());
                // reset previous view for next flip in
                ScrollTextView previousView = (ScrollTextView) getChildAt((currentIndex - 1 + count) % count);
                previousView.reset();

                marqueeTextIfNeed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Together with auto start, flipping begins on its own once the view is attached.
        setFlipInterval((int) DEFAULT_SWITCH_TIME);
        setAutoStart(true);
    }

    /**
     * Stops flipping and drops any pending scroll so the flipper cannot advance mid-scroll; the
     * scroll starts after 6000 / 3 = 2000 ms.
     */
    private void marqueeLongText(final ScrollTextView textView, final int offset) {
        pauseLongMarqueeLongText();
        stopFlipping();

        marqueeLongTextRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, because visibility may change during the delay.
                if (mVisible && textView != null) {
                    textView.start(offset, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!mVisible)
                                        return;
                                    isScrollingLongText = false;
                                    // With several items, showNext triggers the out animation
                                    // whose end handler resets the old view and checks the next; a
                                    // single item is reset and scrolled again.
                                    if (mContentList != null && mContentList.size() > 1) {
                                        showNext();
                                        startFlipping();
                                    } else {
                                        textView.reset();
                                        marqueeTextIfNeed();
                                    }
                                }
                            }, 2000);
                        }
                    });
                }
            }
        };
        // Set before posting so onWindowVisibilityChanged re-posts this runnable instead of
        // restarting flipping.
        isScrollingLongText = true;
        postDelayed(marqueeLongTextRunnable, DEFAULT_SWITCH_TIME / 3);
    }

    private void marqueeTextIfNeed() {
        if (getCurrentView() != null && getCurrentView() instanceof ScrollTextView) {
            final ScrollTextView scrollTextView = (ScrollTextView) getCurrentView();
            // Overflow in pixels; e.g. real width 900 and measured width 600 scroll by 300, while
            // text that fits is left to normal flipping.
            int offset = scrollTextView.getRealWidth() - scrollTextView.getMeasuredWidth();
            if (offset > 0) {
                marqueeLongText(scrollTextView, offset);
            }
        }
    }

    private void pauseLongMarqueeLongText() {
        if (marqueeLongTextRunnable != null)
            this.removeCallbacks(marqueeLongTextRunnable);
    }

    /**
     * Called once per item by setContentList; a subclass can supply a different ScrollTextView
     * here.
     */
    public ScrollTextView createScrollTextView(Context context) {
        return new ScrollTextView(context);
    }

    public BreakingNewsMarqueeModel getCurrentItem() {
        if (!Utils.isCollectionEmpty(mContentList)) {
            // Relies on currentIndex staying within the list; setContentList resets it to 0.
            return mContentList.get(currentIndex);
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing mVisible turns any callbacks already posted into no-ops.
        mVisible = false;
        pauseLongMarqueeLongText();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Waits for a real size, since the overflow needs the measured width.
        if (w > 0 && h > 0)
            marqueeTextIfNeed();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = (visibility == VISIBLE);
        if (mVisible) {
            if (isScrollingLongText) {
                // isScrollingLongText is set only after marqueeLongText stored the runnable, so it
                // is non-null here and the scroll resumes without the initial delay.
                post(marqueeLongTextRunnable);
            } else {
                startFlipping();
            }
        } else {
            pauseLongMarqueeLongText();
        }
    }

    /**
     * Stops only automatic flipping; a scroll scheduled by marqueeLongText is not removed here.
     */
    public void pause() {
        stopFlipping();
    }

    @MainThread
    public void setContentList(List<BreakingNewsMarqueeModel> newsTitles) {
        removeAllViews();
        // Reset with the children so currentIndex matches the first new view.
        currentIndex = 0;
        mContentList = newsTitles;
        if (!Utils.isCollectionEmpty(mContentList)) {
            // 8 dp of horizontal padding converted to pixels for the current screen density.
            int extraPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            for (BreakingNewsMarqueeModel data : mContentList) {
                ScrollTextView textView = createScrollTextView(getContext());
                textView.setPadding(extraPadding, 0, extraPadding, 0);
                textView.setText(data.getTitle());
                addView(textView);
            }
            setVisibility(VISIBLE);
        } else {
            // An empty or null list hides the view entirely.
            setVisibility(GONE);
        }
    }

    public void start() {
        if (!Utils.isCollectionEmpty(mContentList)) {
            startFlipping();
        }
    }
}
