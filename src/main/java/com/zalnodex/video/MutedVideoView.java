package com.zalnodex.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MutedVideoView extends VideoView {
    public MutedVideoView(Context context) {
        super(context);
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
