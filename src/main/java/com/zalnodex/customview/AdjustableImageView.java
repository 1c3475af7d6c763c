/*
 * Sizes an image to its available width and to the height that keeps the drawable's proportions,
 * and falls back to ImageView's own measuring when that can't be worked out.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fills its width and takes the height of the image's aspect ratio, capped by
 * the max height.
 */
public class AdjustableImageView extends AppCompatImageView {

    /**
     * Copy of the max height, taken from the superclass in every constructor and kept in step by
     * setMaxHeight, because onMeasure caps with it.
     */
    public int maxHeight;

    public AdjustableImageView(Context context) {
        super(context);
        maxHeight = getMaxHeight();
        setAdjustViewBounds(true);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxHeight = getMaxHeight();
        setAdjustViewBounds(true);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = getMaxHeight();
        setAdjustViewBounds(true);
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        super.setMaxHeight(maxHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 and an 800x600 drawable give 1080*600/800 = 810, then capped by
            // maxHeight; multiplying first keeps integer division from losing precision.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, Math.min(height, maxHeight));
        } else {
            // Reached with no drawable, with a drawable lacking a positive intrinsic size, or with
            // an unspecified width that gives no size to scale from.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
