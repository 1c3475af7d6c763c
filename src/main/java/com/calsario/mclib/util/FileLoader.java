/*
 * Downloads images on one background thread into the app cache directory and hands them to
 * ImageViewMC views on the UI thread. Callers queue a link and a view through downloadGifFile on
 * the shared instance from getInstance. The constructor starts FileLoaderThread, which sleeps on
 * the imagesToLoad stack until a push notifies it. The thread takes the newest request and names
 * the cache file from getMD5Str of the link. It downloads only when that file is missing or empty,
 * then posts GitImageLoad for links ending in gif, or a decoded Bitmap through ImageLoad
 * otherwise. The stack is the one piece of state shared between callers and the thread, and its
 * own monitor guards it.
 */
package com.calsario.mclib.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calsario.mclib.ImageViewMC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Stack;

public class FileLoader {

    /**
     * Last in, first out: the most recently queued request is served first. Pushes and pops
     * synchronize on the stack itself, which is also the monitor the worker waits on.
     */
    public Stack<GifImageToLoad> imagesToLoad = new Stack<GifImageToLoad>();

    public static FileLoader instance = null;
    public FileLoaderThread fileLoaderThread = null;

    public FileLoader() {
        fileLoaderThread = new FileLoaderThread();
        fileLoaderThread.setPriority(Thread.NORM_PRIORITY - 1);
        fileLoaderThread.start();
    }

    /**
     * The first call creates the loader and starts its worker; later calls return that same
     * instance.
     */
    public static FileLoader getInstance() {
        if(instance == null) {
            instance = new FileLoader();
        }

        return instance;
    }

    /**
     * Queues the request, wakes the worker and returns at once; the view changes later on the UI
     * thread. Non-gif links are queued here too and get decoded as bitmaps.
     */
    public void downloadGifFile(String link, ImageViewMC imageView) {
        GifImageToLoad imageToLoad = new GifImageToLoad(link, imageView);
        synchronized(imagesToLoad) {
            imagesToLoad.push(imageToLoad);
            imagesToLoad.notifyAll();
        }
    }

    /**
     * Returns true only when the response reports a positive content length and the copy
     * completes. An unknown length of -1, or 0, returns false before the file is opened. An
     * IOException deletes whatever was written.
     */
    public static Boolean download(String url, File file) {
        try {
            URL link = new URL(url);
            HttpURLConnection uc=(HttpURLConnection)link.openConnection();
            // Gives up after 3 s connecting or 10 s waiting on a read; either timeout arrives as
            // an IOException and takes the catch below.
            uc.setConnectTimeout(3 * 1000);
            uc.setReadTimeout(10 * 1000);
            InputStream ip = uc.getInputStream();

            int contentLen = uc.getContentLength();
            if(ip != null && contentLen > 0) {
                FileOutputStream downloadFile = new FileOutputStream(file);

                // 0x1000 is a 4096-byte copy buffer.
                byte[] buffer = new byte[0x1000];
                int n;
                // Stops on a zero or negative read; a failure mid-copy returns false and deletes
                // the partial file.
                while ((n = ip.read(buffer)) > 0) {
                    downloadFile.write(buffer, 0, n);
                }

                downloadFile.flush();
                downloadFile.close();

                ip.close();

                uc.disconnect();
            } else {
                return false;
            }
        } catch (IOException ex) {
            file.delete();
            return false;
        }

        return true;
    }

    public class GifImageToLoad {
        public String link;
        public ImageViewMC im;

        public GifImageToLoad(String url, ImageViewMC i){
            link = url;
            im = i;
        }
    }

    public class FileLoaderThread extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    // The size check runs inside the lock, so a push cannot land between the check
                    // and wait.
                    synchronized (imagesToLoad) {
                        if (imagesToLoad.size() == 0)
                            imagesToLoad.wait();
                    }

                    // Skips the pop when the wait ended with nothing queued, such as a spurious
                    // wake-up.
                    if (imagesToLoad.size() > 0) {
                        GifImageToLoad imageToLoad;

                        synchronized (imagesToLoad) {
                            imageToLoad = imagesToLoad.pop();
                        }

                        String cacheFile = imageToLoad.link;
                        // The same link always maps to the same 16-character name, so later
                        // requests for it find the cached file.
                        String fileName = getMD5Str(cacheFile);

                        File fileOnDisk = new File(imageToLoad.im.getContext().getCacheDir(), fileName);
                        Boolean processed = false;
                        // An existing non-empty file counts as cached and is never downloaded
                        // again.
                        if (fileOnDisk.exists() && fileOnDisk.length() > 0) {
                            processed = true;
                        } else {
                            if (download(imageToLoad.link, fileOnDisk)) {
                                processed = true;
                            }
                        }

                        if (processed) {
                            // The view's context must be an Activity for this cast, because
                            // results are posted with runOnUiThread.
                            Activity activity = (Activity) imageToLoad.im.getContext();
                            if (imageToLoad.link.endsWith("gif")) {
                                activity.runOnUiThread(new GitImageLoad(fileOnDisk, imageToLoad.im));
                            } else {
                                BitmapFactory.Options options = new BitmapFactory.Options();

                                Bitmap bitmap;
                                try {
                                    bitmap = BitmapFactory.decodeFile(fileOnDisk.getAbsolutePath(), options);
                                } catch (OutOfMemoryError e) {
                                    // The default inSampleSize is 0, so it is raised to at least 1
                                    // before doubling and this retry decodes at half size.
                                    options.inSampleSize = Math.max(options.inSampleSize, 1) * 2;
                                    try {
                                        bitmap = BitmapFactory.decodeFile(fileOnDisk.getAbsolutePath(), options);
                                    } catch (OutOfMemoryError eg) {
                                        // Third attempt uses sample size 4 and RGB_565, which
                                        // stores 2 bytes per pixel instead of the default 4. If
                                        // this also runs out of memory, bitmap stays null and null
                                        // is posted to the view.
                                        options.inSampleSize = options.inSampleSize * 2;
                                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                                        bitmap = null;
                                        try {
                                            bitmap = BitmapFactory.decodeFile(fileOnDisk.getAbsolutePath(), options);
                                        } catch (OutOfMemoryError ew) {
                                        }
                                    }
                                }

                                activity.runOnUiThread(new ImageLoad(bitmap, imageToLoad.im));

                            }
                        }
                    }

                    // An interrupt ends the loop here after the current request, or through
                    // InterruptedException while waiting.
                    if (Thread.interrupted())
                        break;
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the UI thread and lets the view read the cached file; an IOException is only
     * printed.
     */
    public class GitImageLoad implements Runnable {
        public File file;
        public ImageViewMC img;

        public GitImageLoad(File image, ImageViewMC i) {
            file = image;
            img=i;
        }

        @Override
        public void run() {
            try {
                img.setSourceFromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class ImageLoad implements Runnable {

        public Bitmap bp;
        public ImageViewMC imageView;

        public ImageLoad(Bitmap b, ImageViewMC i){
            imageView=i;
            bp=b;
        }

        @Override
        public void run() {
            try {
                imageView.setImageBitmap(bp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hex-encodes the MD5 digest of the UTF-8 bytes and keeps the middle 16 of the 32 hex digits,
     * indexes 8 to 23, in upper case. Any exception yields an empty string.
     */
    public static String getMD5Str(String toEnc) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(toEnc.getBytes("UTF-8"));
            byte[] byteToEnc = md.digest();

            StringBuffer md5StrBuff = new StringBuffer();

            for (int i = 0; i < byteToEnc.length; i++) {
                // Pads one-digit bytes: 0x0A gives "a", stored as "0a", so each byte adds exactly
                // two characters.
                if (Integer.toHexString(0xFF & byteToEnc[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteToEnc[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteToEnc[i]));
            }

            return md5StrBuff.substring(8, 24).toString().toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
