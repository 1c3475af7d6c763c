/*
 * Image view whose maximum height follows from its measured width: 4:3 for coupons, 16:9 for video
 * and 16:18 otherwise. The coupon flag wins when both flags are set. The setters only store the
 * flag, so it applies from the next measure pass.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class KeyFrameImageView extends AdjustableImageView {
    public boolean videoLayout;
    public boolean couponLayout;

    public KeyFrameImageView(Context context) {
        super(context);
    }

    public KeyFrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyFrameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
    	int height;
    	if (couponLayout) {
    		// Integer division truncates before multiplying: width 1080 gives 810, width 1001
    		// gives 250 * 3 = 750.
    		height = width / 4 * 3;
    	} else if (videoLayout ) {
            // E.g. width 1080 gives 1080 / 16 = 67, then 67 * 9 = 603; the default branch gives 67
            // * 18 = 1206.
            height = width / 16 * 9;
        } else {
            height = width / 16 * 18;
        }
        // Set before super.onMeasure so this pass already uses the new cap.
        setMaxHeight(height);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIsVideoLayout(boolean videoLayout) {
        this.videoLayout = videoLayout;
    }

	public void setCouponLayout(boolean couponLayout) {
		this.couponLayout = couponLayout;
	}
}
