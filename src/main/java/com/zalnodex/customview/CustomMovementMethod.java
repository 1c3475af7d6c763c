/*
 * One shared instance, created on first use, serves every text view that sets it.
 */
package com.zalnodex.customview;

import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link taps in article text; a link that no app can open is ignored instead of crashing.
 */
public class CustomMovementMethod extends LinkMovementMethod {

    private static CustomMovementMethod instance;

    public static CustomMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (ActivityNotFoundException e) {
            return true;
        }
    }
}
