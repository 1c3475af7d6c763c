package com.zalnodex.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.gson.Gson;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Calendar;
import java.util.List;

/**
 * Manager to manage welcome image related logic.
 */
public class WelcomeManager {

  public static WelcomeManager instance = new WelcomeManager();


  public static WelcomeManager getInstance() {

    return instance;
  }

  /**
   * Load welcome image from disk.
   *
   * @return When application start, load welcome image from disk if exist.
   */
  public Bitmap getWelcomeImage() {

    try {
      String welcomeImageJson = PrefsManager.getString("preference_welcome_images_key", null);
      if (welcomeImageJson != null) {
        // Hour and minute come from separate Calendar instances, so a read across a minute
        // boundary can pair an old hour with a new minute.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minutes = Calendar.getInstance().get(Calendar.MINUTE);
        //used for checking valid start time and end time
        long now = Calendar.getInstance().getTimeInMillis() / 1000;
        // The stored JSON is whatever saveWelcomeImage wrote; a parse failure or a null
        // validStart/startShow lands in the catch below and yields null.
        StartUpModel.WelcomeImage[] images = new Gson().fromJson(welcomeImageJson, StartUpModel.WelcomeImage[].class);
        for (StartUpModel.WelcomeImage image : images) {
          // validStart and validEnd are epoch seconds, compared with now in seconds; the start is
          // inclusive and the end exclusive.
          long startTime = Long.parseLong(image.validStart);
          long endTime = Long.parseLong(image.validEnd);
          boolean afterStartTime = now >= startTime;
          boolean beforeEndTime = endTime > now;
          //checking valid start time and end time
          if (afterStartTime && beforeEndTime) {
            String startShow = image.startShow;
            String endShow = image.endShow;
            // startShow and endShow are "HH:mm"; for example "07:30" becomes 7 * 60 + 30 = 450
            // minutes of the day.
            int h1 = Integer.parseInt(startShow.split(":")[0]);
            int m1 = Integer.parseInt(startShow.split(":")[1]);
            int h2 = Integer.parseInt(endShow.split(":")[0]);
            int m2 = Integer.parseInt(endShow.split(":")[1]);
            long start = h1 * 60 + m1;
            long end = h2 * 60 + m2;
            long current = hour * 60 + minutes;
            //checking valid start and end time, if is: show image.
            if (current >= start && current <= end) {
              // Only an image already in the image loader's disk cache can be shown; a cache miss
              // throws on getAbsolutePath and falls through to null.
              String bitmapPath = ImageLoader.getInstance().getDiskCache().get(image.path).getAbsolutePath();
              return BitmapFactory.decodeFile(bitmapPath);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Save welcome image information to local.
   * And asyncLoad image from network.
   *
   * @param images welcome images.
   * @return true when an image still in date range started loading.
   */
  public boolean saveWelcomeImage(List<StartUpModel.WelcomeImage> images) {

    boolean started = false;
    try {
      if (images != null && images.size() > 0) {
        // The whole list is persisted before the date check, so expired entries are still stored
        // and filtered again when read.
        PrefsManager.putString("preference_welcome_images_key", new Gson().toJson(images));
        for (StartUpModel.WelcomeImage image : images) {
          long now = Calendar.getInstance().getTimeInMillis() / 1000;
          // This parse result is unused, but a malformed validStart still throws and aborts the
          // loop.
          Long.parseLong(image.validStart);
          long endTime = Long.parseLong(image.validEnd);
          boolean beforeEndTime = now < endTime;
          if (beforeEndTime) {
            ImageLoader.getInstance().loadImage(image.path, new SimpleImageLoadingListener() {

              @Override
              public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                LogUtil.INFO("WelcomeManager", "welcome screen image loading success.");
              }
            });

            // Every unexpired image in the list is preloaded.
            started = true;
          } else {
            LogUtil.INFO("WelcomeManager", "* Not in date range, skip save and load welcome image.");
          }
        }
      } else {
        //clear old welcome images.
        PrefsManager.putString("preference_welcome_images_key", null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return started;
  }
}
