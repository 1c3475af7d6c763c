/*
 * Collects device, app and network details into one shared, mutable DeviceInfo and exposes them
 * through getters and setters. The static init fills the shared instance when a context is given.
 * It takes the app version from the package info, the carrier name and a device id from the
 * telephony service, the user agent from a WebView, and the screen metrics. It then reads brand,
 * model and OS release from Build in every case. Package and telephony lookups that fail are
 * caught and logged, leaving those fields unset. The connectivity and player flags are left alone
 * by init and keep whatever their setters last stored, starting false.
 */
package com.zalnodex.multipuleimage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

//@formatter:off
public class DeviceInfo {
  public String deviceId;
  public String verCode;
  public String appVer;
  public String carrierName;
  public String osVer;
  public String brand;
  public String model;
  public String userAgent;
  public String wLanIp;
  /**
   * Density and pixel sizes are copied from DisplayMetrics by init; the pixel counts are ints
   * widened to float.
   */
  public float density;
  public float screenWidth;
  public float screenHeight;
  public boolean mobileConnectivity = false;
  public boolean noConnectivity = false;
  public boolean airplaneMode = false;
  public boolean lte = false;
  public boolean playerPaneOpen = false;
  public boolean radioMode = false;

  public static DeviceInfo instance;
  
  public static DeviceInfo getInstance() {
    if (instance == null)
      instance = new DeviceInfo();
    return instance;
  }
  
  public DeviceInfo() {
    
  }
  
  public void setRadioMode(boolean radioMode) {
    this.radioMode = radioMode;
  }

  public boolean isRadioMode() {
    return radioMode;
  }
  
  public void setPlayerPaneOpen(boolean playerPaneOpen) {
    this.playerPaneOpen = playerPaneOpen;
  }

  public boolean isPlayerPaneOpen() {
    return playerPaneOpen;
  }
  
  public void setNoConnectivity(boolean noConnectivity) {
    this.noConnectivity = noConnectivity;
  }
  
  public boolean isNoConnectivity() {
    return noConnectivity;
  }
  
  public void setMobileConnectivity(boolean mobileConnectivity) {
    this.mobileConnectivity = mobileConnectivity;
  }
  
  public boolean isMobileConnectivity() {
    return mobileConnectivity;
  } 
  
  public void setAirplaneMode(boolean airplaneMode) {
    this.airplaneMode = airplaneMode;
  }

  public boolean isAirplaneMode() {
    return airplaneMode;
  }
  
  public void setLTE(boolean lte) {
    this.lte = lte;
  }

  public boolean isLTE() {
    return lte;
  }

  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public void setCarrierName(String carrierName) {
    this.carrierName = carrierName;
  }

  public String getCarrierName() {
    return carrierName;
  }

  public float getDensity() {
    return density;
  }

  public void setDensity(float density) {
    this.density = density;
  }

  public float getScreenWidth() {
    return screenWidth;
  }

  public void setScreenWidth(float screenWidth) {
    this.screenWidth = screenWidth;
  }

  public float getScreenHeight() {
    return screenHeight;
  }

  public void setScreenHeight(float screenHeight) {
    this.screenHeight = screenHeight;
  }

  public String getWLanIP() {
    return wLanIp;
  }

  public void setWLanIP(String wLanIp) {
    this.wLanIp = wLanIp;
  }

  /**
   * Before init sets brand and model this returns "null null", because string concatenation prints
   * null references as text.
   */
  public String getFullName() {
    return brand + " " + model;
  }

  public void setVerCode(String versionCode) {
    verCode = versionCode;
  }

  public String getVerCode() {
    return verCode;
  }

  public void setAppVer(String versionName) {
    appVer = versionName;
  }

  public String getAppVer() {
    return appVer;
  }

  public String getOsVer() {
    return osVer;
  }

  public void setOsVer(String s) {
    osVer = s;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String s) {
    brand = s;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String s) {
    model = s;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String s) {
    deviceId = s;
  }

  /**
   * This prefixes the stored id; with the fallback from findDeviceID the result is
   * "android:android_id".
   */
  public String getDeviceCode() {
    return "android:" + deviceId;
  }

  public static void init(Context context) {
    // The shared instance must exist before findDeviceID runs below, because findDeviceID reads
    // the id through it and otherwise keeps the fallback.
    instance = getInstance();
    if (context != null) {
      PackageInfo pInfo = null;
      // fetch all data from package info
      try {
        pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        // versionName may be null; String.valueOf then stores the text "null" rather than a null
        // reference.
        instance.setVerCode(String.valueOf(pInfo.versionCode));
        instance.setAppVer(String.valueOf(pInfo.versionName));
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }

      try {
        // Any exception here, such as a missing service, is caught so the rest of init still runs.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String s = telephonyManager.getNetworkOperatorName();
        instance.setCarrierName(s);
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The id is never null here, because findDeviceID substitutes "android_id" when no usable id
      // is found.
      instance.setDeviceId(findDeviceID(context));

      // Fetch the user agent from a default WebView
      WebView webView = new WebView(context);
      WebSettings settings = webView.getSettings();
      instance.setUserAgent(settings.getUserAgentString());

      Resources res = context.getResources();
      // If there are no resources, density and screen sizes stay at 0.
      if (null != res) {
        DisplayMetrics _displayMetrics = res.getDisplayMetrics();
        instance.setDensity(_displayMetrics.density);
        instance.setScreenHeight(_displayMetrics.heightPixels);
        instance.setScreenWidth(_displayMetrics.widthPixels);
      }
    }

    // These Build values are read even when context is null, so brand, model and OS version are
    // filled after every init.
    instance.setBrand(Build.MANUFACTURER);
    instance.setModel(Build.MODEL);
    instance.setOsVer(String.valueOf(Build.VERSION.RELEASE));
  }
  
  public static String findDeviceID(Context context) {
    String deviceId = "";

    if (context != null) {
      if (instance != null)
        deviceId = instance.readDeviceId(context);

      // An empty id, or one equal to the fixed string compared here, is replaced by the literal
      // "android_id"; a null context gives the same result.
      if (TextUtils.isEmpty(deviceId) || "000000000000000".equalsIgnoreCase(deviceId)) {
        deviceId = "android_id";
      }
    } else {
      deviceId = "android_id";
    }

    return deviceId;
  }

  public final String readDeviceId(Context context) {
    String deviceId = null;

    TelephonyManager telephonyManager = null;
    try {
      telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // getDeviceId can throw, for example a SecurityException when the phone-state permission is
      // missing; the catch turns that into an empty result below.
      deviceId = telephonyManager.getDeviceId();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Turning null into an empty string lets findDeviceID rely on a single emptiness check.
    if (deviceId == null) {
      deviceId = "";
    }

    return deviceId;
  }
}
//@formatter:on
