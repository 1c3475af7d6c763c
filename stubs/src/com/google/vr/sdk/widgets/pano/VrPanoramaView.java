// Google VR SDK stand-in (no VR renderer here): shows the panorama image flat.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VrPanoramaView extends FrameLayout {

    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public int inputType = TYPE_MONO;
    }

    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context) {
        this(context, null);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick();
                }
            }
        });
    }

    public void setEventListener(VrPanoramaEventListener listener) {
        eventListener = listener;
    }

    /**
     * options is ignored, so a stereo over-under image shows whole with both halves stacked, where
     * the VR SDK gives each eye its half.
     */
    public void loadImageFromBitmap(final Bitmap bitmap, Options options) {
        post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    if (eventListener != null) {
                        eventListener.onLoadError("No image");
                    }
                    return;
                }
                imageView.setImageBitmap(bitmap);
                if (eventListener != null) {
                    eventListener.onLoadSuccess();
                }
            }
        });
    }

    /**
     * Does nothing here; in the VR SDK it pauses the view's rendering and head tracking.
     */
    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
        imageView.setImageDrawable(null);
    }
}
