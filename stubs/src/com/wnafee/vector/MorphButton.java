// Stand-in for com.wnafee:vector-compat's MorphButton (not served): an image button that turns between its two states.
package com.wnafee.vector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MorphButton extends ImageButton {

    public enum MorphState { START, END }

    private MorphState state = MorphState.START;

    public MorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorphState getState() {
        return state;
    }

    public void setState(MorphState state, boolean animate) {
        this.state = state;
        // Rotates the image 180 degrees, where the library morphs between two vector drawables.
        float rotation = state == MorphState.END ? 180f : 0f;
        if (animate) animate().rotation(rotation); else setRotation(rotation);
    }
}
