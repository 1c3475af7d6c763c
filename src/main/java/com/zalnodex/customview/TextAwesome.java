/*
 * Centres its text both ways so that a single glyph given as text sits in the middle. Both
 * constructors end in the two-argument one, so each gets the centring.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used as an icon button (an arrow or a close mark given as its text).
 */
public class TextAwesome extends AppCompatTextView {

    public TextAwesome(Context context) {
        this(context, null);
    }

    public TextAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
