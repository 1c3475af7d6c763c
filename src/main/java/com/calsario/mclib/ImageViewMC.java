/*
 * Image view whose content comes from a GIF address: setUrl hands the address and the view itself
 * to the shared FileLoader, which does the download. Each constructor stores the context in
 * mContext through init.
 */
package com.calsario.mclib;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calsario.mclib.util.FileLoader;

import java.io.File;
import java.io.IOException;

public class ImageViewMC extends ImageView {
    public Context mContext;
    public ImageViewMC(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    public static void setMaximumNumberOfThreads(int value) {}

    @Deprecated
    public void setSource(byte[] bytes) throws IOException {}

    @Deprecated
    public void setGifResource(Resources res, int id) throws IOException {}

    @Deprecated
    public void setSourceFromFile(File file) throws IOException {}

    /**
     * Passes this view along with the address; the download itself is done by FileLoader.
     */
    public void setUrl(String gifUrl){
        FileLoader.getInstance().downloadGifFile(gifUrl, this);
    }

    public ImageViewMC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewMC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


}
