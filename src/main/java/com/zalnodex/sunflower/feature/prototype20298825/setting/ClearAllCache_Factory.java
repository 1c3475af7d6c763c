/*
 * Supplies ClearAllCache objects bound to an Activity. The Activity provider is consulted only
 * when get runs, so each instance receives whatever Activity the provider yields at that moment.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAllCache_Factory implements Factory<ClearAllCache> {
  public final Provider<Activity> activityProvider;

  public ClearAllCache_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ClearAllCache get() {
    // Each call builds a new ClearAllCache.
    return newInstance(activityProvider.get());
  }

  public static ClearAllCache_Factory create(Provider<Activity> activityProvider) {
    return new ClearAllCache_Factory(activityProvider);
  }

  public static ClearAllCache newInstance(Activity activity) {
    return new ClearAllCache(activity);
  }
}
