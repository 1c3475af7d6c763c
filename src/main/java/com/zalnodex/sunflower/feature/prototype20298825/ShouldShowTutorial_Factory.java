/*
 * Creates ShouldShowTutorial around the Activity that its provider returns at get() time. The
 * activity is resolved per call rather than at create(), so a factory made early still gives each
 * new instance the provider's current value.
 */
package com.zalnodex.sunflower.feature.prototype20298825;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for ShouldShowTutorial, written by hand in the generated shape.
public final class ShouldShowTutorial_Factory implements Factory<ShouldShowTutorial> {
  private final Provider<Activity> activityProvider;

  public ShouldShowTutorial_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShouldShowTutorial get() {
    return newInstance(activityProvider.get());
  }

  public static ShouldShowTutorial_Factory create(Provider<Activity> activityProvider) {
    return new ShouldShowTutorial_Factory(activityProvider);
  }

  public static ShouldShowTutorial newInstance(Activity activity) {
    return new ShouldShowTutorial(activity);
  }
}
