/*
 * Image view whose height always equals its measured width.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // The height from the parent's spec is discarded and replaced with the measured width, so a
      // view measured 120 px wide becomes 120 by 120.
      setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
