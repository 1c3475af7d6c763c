/*
 * An image view whose height always follows its width: after the normal measure pass, the height
 * is replaced by the measured width times a fixed ratio, whatever height the layout asked for.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AspectImageView extends AppCompatImageView {
    public AspectImageView(Context context) {
        super(context);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first so getMeasuredWidth returns the width the parent allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final float ratio = 0.61734694F;
        int width = getMeasuredWidth();
        // The cast truncates toward zero, e.g. width 980 gives 980 × 0.61734694 ≈ 605.0000012, so
        // height 605.
        setMeasuredDimension(getMeasuredWidth(), (int) (width * ratio));
    }
}
