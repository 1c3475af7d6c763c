// Stand-in for the media picker library's missing file helper: a new, empty capture file in the app's pictures folder.
package me.nereo.multi_image_selector.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /** type 0 is a photo (.jpg), 1 a video (.mp4); null when the file can't be made. */
    public static File createTmpFile(Context context, int type) {
        File dir = context.getExternalFilesDir(type == 1 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String name = (type == 1 ? "VID_" : "IMG_") + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        try {
            return File.createTempFile(name, type == 1 ? ".mp4" : ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
