package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's web view inside nested-scrolling layouts.
 */
public class CustomNestWebView extends CustomNestWebView2 {

    public CustomNestWebView(Context context) {
        super(context);
    }

    public CustomNestWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
