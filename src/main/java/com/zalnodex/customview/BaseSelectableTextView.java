/*
 * Each constructor chains to the three-argument one, so the default textViewStyle applies and
 * every instance is made selectable there.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Article text the reader can select and copy.
 */
public class BaseSelectableTextView extends AppCompatTextView {

    public BaseSelectableTextView(Context context) {
        this(context, null);
    }

    public BaseSelectableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BaseSelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Selectable text also makes the view focusable and long-clickable for the selection
        // handles.
        setTextIsSelectable(true);
    }
}
