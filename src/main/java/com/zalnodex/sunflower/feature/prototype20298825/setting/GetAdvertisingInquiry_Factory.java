/*
 * Creates GetAdvertisingInquiry objects, each taking the Activity pulled from the stored provider
 * at the moment get is called rather than when the factory is built.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvertisingInquiry_Factory implements Factory<GetAdvertisingInquiry> {
  public final Provider<Activity> activityProvider;

  public GetAdvertisingInquiry_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GetAdvertisingInquiry get() {
    return newInstance(activityProvider.get());
  }

  public static GetAdvertisingInquiry_Factory create(Provider<Activity> activityProvider) {
    return new GetAdvertisingInquiry_Factory(activityProvider);
  }

  /**
   * Lets callers that already hold an Activity build the object without any provider.
   */
  public static GetAdvertisingInquiry newInstance(Activity activity) {
    return new GetAdvertisingInquiry(activity);
  }
}
