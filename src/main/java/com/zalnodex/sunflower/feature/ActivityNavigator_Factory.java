/*
 * Creates ActivityNavigator objects from five dependencies: the Activity, a NavController,
 * MemberLogin, GetAuthCode and a GTMLogger. get resolves every provider at call time and passes
 * the results to newInstance, which calls the constructor directly. No null check is applied here,
 * unlike the module factories, so a null from any provider reaches the ActivityNavigator
 * constructor unchanged. Each get call builds a new navigator.
 */
package com.zalnodex.sunflower.feature;

import android.app.Activity;

import androidx.navigation.NavController;

import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.omo.GetAuthCode;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  public final Provider<Activity> activityProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<MemberLogin> memberLoginProvider;

  public final Provider<GetAuthCode> getAuthCodeProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public ActivityNavigator_Factory(
      Provider<Activity> activityProvider,
      Provider<NavController> navControllerProvider,
      Provider<MemberLogin> memberLoginProvider,
      Provider<GetAuthCode> getAuthCodeProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    this.activityProvider = activityProvider;
    this.navControllerProvider = navControllerProvider;
    this.memberLoginProvider = memberLoginProvider;
    this.getAuthCodeProvider = getAuthCodeProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public ActivityNavigator get() {
    // The providers are resolved left to right, starting with the Activity and ending with the
    // logger. If one throws, the providers after it are never asked and no navigator is built.
    return newInstance(
        activityProvider.get(),
        navControllerProvider.get(),
        memberLoginProvider.get(),
        getAuthCodeProvider.get(),
        gtmLoggerProvider.get());
  }

  /**
   * Only stores the five providers. None is resolved until get runs, so these dependencies can be
   * bound later than this factory is created.
   */
  public static ActivityNavigator_Factory create(
      Provider<Activity> activityProvider,
      Provider<NavController> navControllerProvider,
      Provider<MemberLogin> memberLoginProvider,
      Provider<GetAuthCode> getAuthCodeProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new ActivityNavigator_Factory(
        activityProvider,
        navControllerProvider,
        memberLoginProvider,
        getAuthCodeProvider,
        gtmLoggerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a navigator without providers. The
   * parameter order matches the constructor, so adding a dependency means changing the
   * constructor, this method, get and create together.
   */
  public static ActivityNavigator newInstance(
      Activity activity,
      NavController navController,
      MemberLogin memberLogin,
      GetAuthCode getAuthCode,
      GTMLogger gtmLogger) {
    return new ActivityNavigator(
        activity, navController, memberLogin, getAuthCode, gtmLogger);
  }
}
