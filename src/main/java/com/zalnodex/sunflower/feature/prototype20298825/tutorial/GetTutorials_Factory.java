/*
 * Builds GetTutorials objects for Dagger: get() asks the Activity provider for an Activity on each
 * call and passes it to the constructor through newInstance, so every get() yields a new
 * GetTutorials, while create() only wraps the provider.
 */
package com.zalnodex.sunflower.feature.prototype20298825.tutorial;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorials_Factory implements Factory<GetTutorials> {
  public final Provider<Activity> activityProvider;

  public GetTutorials_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GetTutorials get() {
    return newInstance(activityProvider.get());
  }

  public static GetTutorials_Factory create(Provider<Activity> activityProvider) {
    return new GetTutorials_Factory(activityProvider);
  }

  public static GetTutorials newInstance(Activity activity) {
    return new GetTutorials(activity);
  }
}
