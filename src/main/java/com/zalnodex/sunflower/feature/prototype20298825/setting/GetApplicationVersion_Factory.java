/*
 * Creates GetApplicationVersion objects that each take an Activity, looked up through the stored
 * provider on every get call rather than once at construction.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationVersion_Factory implements Factory<GetApplicationVersion> {
  public final Provider<Activity> activityProvider;

  public GetApplicationVersion_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GetApplicationVersion get() {
    // Returns a new GetApplicationVersion each time; the factory keeps no instance of its own.
    return newInstance(activityProvider.get());
  }

  public static GetApplicationVersion_Factory create(Provider<Activity> activityProvider) {
    return new GetApplicationVersion_Factory(activityProvider);
  }

  public static GetApplicationVersion newInstance(Activity activity) {
    return new GetApplicationVersion(activity);
  }
}
