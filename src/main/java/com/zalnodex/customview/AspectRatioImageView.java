/*
 * After the normal measure, a positive aspect ratio replaces the measured height with width times
 * ratio; setAspectRatio asks for a new layout only when the value changes.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows its width: height = width * aspect ratio (0 keeps the normal
 * measure).
 */
public class AspectRatioImageView extends AppCompatImageView {

    public float aspectRatio = 0f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Darkens the image, as under a play button.
     */
    public void addBlackColorFilter() {
        // SRC_ATOP draws the semi-transparent black only over the image's opaque pixels, so
        // transparent areas stay clear.
        setColorFilter(Color.argb(0x66, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0f) {
            int width = getMeasuredWidth();
            // Example: measured width 600 with ratio 0.5625 gives 337.5, which the cast truncates
            // to 337; the width from the normal measure is kept.
            setMeasuredDimension(width, (int) (width * aspectRatio));
        }
    }
}
