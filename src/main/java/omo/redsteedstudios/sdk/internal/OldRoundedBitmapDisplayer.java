/*
 * Thin subclass that only forwards a corner radius in pixels to Universal Image Loader's
 * RoundedBitmapDisplayer and adds no behaviour of its own.
 */
package omo.redsteedstudios.sdk.internal;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Shows a loaded image with its corners rounded by the given radius, for the toolbar profile
 * image.
 */
public class OldRoundedBitmapDisplayer extends RoundedBitmapDisplayer {

    public OldRoundedBitmapDisplayer(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}
