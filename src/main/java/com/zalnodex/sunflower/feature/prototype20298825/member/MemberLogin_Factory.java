/*
 * Builds MemberLogin objects from an Android Activity and a GetUserEntitlementStatus use case,
 * each resolved from its own provider. get() pulls both values when it is called and routes them
 * through newInstance, which also accepts ready values.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member;

import android.app.Activity;

import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberLogin_Factory implements Factory<MemberLogin> {
  public final Provider<Activity> activityProvider;

  public final Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider;

  public MemberLogin_Factory(Provider<Activity> activityProvider,
      Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider) {
    this.activityProvider = activityProvider;
    this.getUserEntitlementStatusProvider = getUserEntitlementStatusProvider;
  }

  @Override
  public MemberLogin get() {
    // The Activity is taken from its provider at call time, so each MemberLogin is tied to
    // whichever Activity the provider returns then.
    return newInstance(activityProvider.get(), getUserEntitlementStatusProvider.get());
  }

  public static MemberLogin_Factory create(Provider<Activity> activityProvider,
      Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider) {
    return new MemberLogin_Factory(activityProvider, getUserEntitlementStatusProvider);
  }

  public static MemberLogin newInstance(Activity activity,
      GetUserEntitlementStatus getUserEntitlementStatus) {
    return new MemberLogin(activity, getUserEntitlementStatus);
  }
}
