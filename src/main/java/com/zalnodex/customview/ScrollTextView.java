/*
 * Custom view that draws one line of text and scrolls it left with a linear five-second animation.
 * start sets the animator's range from a given width plus horizontal padding. Each frame stores
 * the negated animated value in scrollOffset and redraws, and onDraw draws the text shifted by
 * that offset. The caller's end listener is kept by start and forwarded when the animation ends.
 * reset only clears the offset; it neither stops the animator nor redraws.
 */
package com.zalnodex.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollTextView extends View {

    public String text;

    public Rect textBounds = new Rect();
    public Paint textPaint;

    public ValueAnimator scrollAnimator = new ValueAnimator();
    public int scrollOffset;
    public AnimatorListenerAdapter endListener;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Width needed to show the text unclipped: measured glyph bounds plus left and right padding.
     * For example, 120 px of text with 8 px on each side gives 136.
     */
    public int getRealWidth() {
        return getTextWidth() + getPaddingLeft() + getPaddingRight();
    }

    /**
     * Measures the actual glyph bounds of the current text with textPaint, reusing textBounds.
     * Returns 0 when no text is set.
     */
    public int getTextWidth() {
        if (text != null) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            return textBounds.width();
        }
        return 0;
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textPaint = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        // 15sp is converted to pixels for the current display metrics, so the text size follows
        // the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);

        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.setDuration(5000);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value runs from 0 up to the range set in start. Negating it moves
                // the text left; for example, value 50 draws the text starting 50 px left of the
                // padding edge.
                scrollOffset = -(Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the listener passed to the most recent start call is notified.
                if (endListener != null) {
                    endListener.onAnimationEnd(animation);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (text != null && textPaint != null) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            // Baseline that centres the font's full height vertically. With height 60, top -14 and
            // bottom 4, this gives (60 - 4 + 14) / 2 = 35; the padding-top translate below shifts
            // it further.
            float offset = (getHeight() - textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2f;

            canvas.translate(getPaddingLeft(), getPaddingTop());

            // scrollOffset is measured from the left padding, so a zero offset draws the text at
            // the padding edge.
            canvas.drawText(text, scrollOffset, offset, textPaint);
        }
    }

    /**
     * The scroll distance is width plus both paddings. For example, width 200 with 10 px padding
     * on each side animates the value from 0 to 220, leaving the text 220 px left of where it
     * started.
     */
    public void start(int width, AnimatorListenerAdapter endListener) {
        if (scrollAnimator != null) {
            int measureWidth = getPaddingLeft() + getPaddingRight() + width;

            scrollAnimator.setIntValues(0, measureWidth);
            this.endListener = endListener;
            scrollAnimator.start();
        }
    }

    public void reset() {
        scrollOffset = 0;
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
    }
}
