// Google VR SDK stand-in (no VR renderer here): video widget events.
package com.google.vr.sdk.widgets.video;

public class VrVideoEventListener {
    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    /**
     * VrVideoView here never calls this, while the VR SDK calls it for each new frame.
     */
    public void onNewFrame() {
    }

    public void onCompletion() {
    }
}
