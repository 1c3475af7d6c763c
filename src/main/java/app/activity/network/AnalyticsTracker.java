/*
 * Registers one Google Analytics tracker per app configured in the account settings and sends each
 * of them one event describing the user through numbered custom dimensions. The constructor gets
 * the shared GoogleAnalytics instance, sets its dispatch period and calls sendHits at once.
 * sendHits rebuilds the trackers list from the AccountManager settings on every call, then builds
 * a logged-in or logged-out event per tracker. The consentGiven field is read only in the
 * logged-out branch.
 */
package app.activity.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.helpers.UtilityHelpers;
import omo.redsteedstudios.sdk.internal.GoogleAnalyticsAppModel;
import omo.redsteedstudios.sdk.internal.OMOLoggingManager;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.request_model.OmoGender;

public class AnalyticsTracker {

  public GoogleAnalytics analytics;
  public boolean consentGiven;
  /**
   * Holds only the trackers built by the latest sendHits call, because each call clears the list
   * before filling it.
   */
  public List<Tracker> trackers = new ArrayList<>();

  public AnalyticsTracker(Context context) {
    analytics = GoogleAnalytics.getInstance(context);
    // Queued hits are dispatched every 1800 seconds rather than immediately.
    analytics.setLocalDispatchPeriod(1800);
    // Runs at construction, so the AccountManager settings must already be loaded; otherwise the
    // list stays empty and nothing is sent.
    sendHits();
  }

  public void setConsentGiven(boolean consentGiven) {
  }
  public void sendHits() {

    // Clearing first stops repeated calls from piling up trackers. The early return below then
    // leaves the list empty when there are no settings or no configured apps.
    trackers.clear();
    if(AccountManager.getInstance().settings == null || AccountManager.getInstance().settings.googleAnalyticsApps.isEmpty()) {
      return;
    }
    for(GoogleAnalyticsAppModel gam : AccountManager.getInstance().settings.googleAnalyticsApps) {
      Tracker tracker = analytics.newTracker(gam.getTrackerId());
      // Every hit is sampled, exceptions and the advertising id are reported, activity screens are
      // not tracked automatically, and a session ends after 300 idle seconds.
      tracker.setSampleRate(100.0);
      tracker.enableExceptionReporting(true);
      tracker.enableAdvertisingIdCollection(true);
      tracker.enableAutoActivityTracking(false);
      tracker.setSessionTimeout(300L);
      trackers.add(tracker);
    }

    // each tracker gets one event carrying the custom dimensions; user fields are "NULL" when logged out
    Map<String, String> hit;
    for(Tracker tracker : trackers) {
      // Feeds dimension 47 as the product tag joined with "|" and "ANDROID"; an empty or null tag
      // yields the literal "NULL|ANDROID".
      String appVersion = AccountManager.getInstance().settings.productTag;
      if (AccountManager.getInstance().isLoggedIn()) {
        AccountManager.getInstance().getCurrentAccount().getOmoAccountGender().getValue();
        OmoGender.MALE.getValue();
        // MALE maps to "M", FEMALE to "F", and any other gender value to "NULL".
        String gender = (AccountManager.getInstance().getCurrentAccount().getOmoAccountGender() == OmoGender.MALE
                     ? "M" : AccountManager.getInstance().getCurrentAccount().getOmoAccountGender() == OmoGender.FEMALE
                           ? "F" : "NULL");

        // An empty or null birthday is sent as "NULL"; otherwise it is reformatted by
        // OmoUtil.formatDate.
        String dateOfBirth = !TextUtils.isEmpty(AccountManager.getInstance().getCurrentAccount().getBirthday()) ?
            OmoUtil.formatDate(AccountManager.getInstance().getCurrentAccount().getBirthday()) : "NULL";
        hit = new HitBuilders.EventBuilder()
            .setCustomDimension(46, "YES")
            .setCustomDimension(47, !TextUtils.isEmpty(appVersion) ? UtilityHelpers.concatThreeStrings(appVersion, "|", "ANDROID") :
                "NULL|ANDROID")
            .setCustomDimension(50, "YES")
            .setCustomDimension(51, gender)
            .setCustomDimension(52, dateOfBirth)
            .setCustomDimension(104, AccountManager.getInstance().getCurrentAccount().getAccountId())
            .setCustomDimension(105, AccountManager.getInstance().getCurrentAccount().getActiveProfileId())
            .build();
        // Cleared once per tracker on the logged-in path; the logged-out path leaves this flag
        // untouched.
        OMOLoggingManager.getInstance().setSendRegisterCustomDimensions(false);
      }else {
        hit = new HitBuilders.EventBuilder()
            .setCustomDimension(46, "NO")
            .setCustomDimension(47, !TextUtils.isEmpty(appVersion) ? UtilityHelpers.concatThreeStrings(appVersion, "|", "ANDROID") :
                "NULL|ANDROID")
            .setCustomDimension(50, consentGiven ? "YES" : "NO")
            .setCustomDimension(51, "NULL")
            .setCustomDimension(52, "NULL")
            .setCustomDimension(104, "NULL")
            .setCustomDimension(105, "NULL")
            .build();
      }
      tracker.send(hit);
    }
  }

  public void release() {
  }
}
