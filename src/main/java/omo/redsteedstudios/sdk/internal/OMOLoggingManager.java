/*
 * Holds one shared logging manager that wraps an AnalyticsTracker and, optionally, a
 * PixelLogManager. init(Context, callback) replaces the shared instance with one built around a
 * tracker. getInstance lazily creates a bare instance with no tracker if nothing has set one yet.
 * initPixelLogging needs the shared instance to exist first and attaches a PixelLogManager built
 * from a PixelConfig. Provider, new-registration and consent flags are stored as plain fields on
 * whichever instance is current.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;

import app.activity.network.AnalyticsTracker;

public class OMOLoggingManager {

  /**
   * The shared instance; every static method reads or replaces it while holding the class lock.
   */
  public static OMOLoggingManager instance;

  public AnalyticsTracker loggingHelper;
  public PixelLogManager pixelLogManager;

  public OmoLoggingCallback callback;

  public String provider = "";
  public boolean newRegistration;

  public boolean sendRegisterCustomDimensions;

  public OMOLoggingManager(){

  }

  public OMOLoggingManager(Context context) {
    loggingHelper = new AnalyticsTracker(context);
    // The new tracker gets sendHits and then release, in that order, before the constructor
    // returns.
    startTracking();
    stopTracking();
  }

  public static synchronized OMOLoggingManager getInstance() {
    if (instance == null) {
      // An instance made here has a null loggingHelper, so the null checks in startTracking and
      // stopTracking skip their calls.
      instance = new OMOLoggingManager();
    }
    return instance;
  }

  public static synchronized void init(Context context, OmoLoggingCallback callback) {
    // Each call builds a new instance, so a pixelLogManager, provider or flag set on the previous
    // instance is dropped; call initPixelLogging after this, not before.
    instance = new OMOLoggingManager(context);
    instance.callback = callback;
  }

  public void startTracking() {
    if (loggingHelper != null) {
      loggingHelper.sendHits();
    }
  }

  public void stopTracking() {
    if (loggingHelper != null) {
      loggingHelper.release();
    }
  }

  public static synchronized void initPixelLogging(Context context, PixelConfig config) {

    // Precondition: init or getInstance must already have set the shared instance.
    if (instance == null) {
      throw new RuntimeException(
          "You must call OMOLoggingManager.init(); method first, otherwise you won't be able to use OMOLoggingManager's methods.");
    }

    // Region, product, site and request URL are read from the config in that order and passed
    // straight to the pixel manager.
    instance.pixelLogManager =
        new PixelLogManager(
            context,
            config.getPixelRegion(),
            config.getPixelProduct(),
            config.getPixelSite(),
            config.getRequestUrl());
  }

  public void logPage(OmoLoggingData omoLoggingData) {
  }

  public void logEvent(OmoEventLoggingData omoEventLoggingData) {
  }

  public PixelLogManager getPixelLogManager() {
    return pixelLogManager;
  }

  public String getProvider() {
    return provider;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public boolean isSendRegisterCustomDimensions() {
    return sendRegisterCustomDimensions;
  }

  public void setSendRegisterCustomDimensions(boolean sendRegisterCustomDimensions) {
    this.sendRegisterCustomDimensions = sendRegisterCustomDimensions;
    // The flag is also passed to the tracker as consent, which needs loggingHelper to be set; only
    // instances built with a Context have one.
    loggingHelper.setConsentGiven(sendRegisterCustomDimensions);
  }

  public boolean isNewRegistration() {
    return newRegistration;
  }

  public void setNewRegistration(boolean newRegistration) {
    this.newRegistration = newRegistration;
  }

  public void logOmoPageWithLogData(OmoLoggingData omoLoggingData){

  }

  public void logOmoEventWithEventData(OmoEventLoggingData omoEventLoggingData){

  }
}
