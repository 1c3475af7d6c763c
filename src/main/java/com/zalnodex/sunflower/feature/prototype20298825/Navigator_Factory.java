/*
 * At each get() call, resolves Navigator's six dependencies from their providers and passes them
 * in constructor order to newInstance. create only stores the providers. The activity, fragment
 * manager and nav controller are fetched per call, so a Navigator built later gets whatever those
 * providers return at that moment.
 */
package com.zalnodex.sunflower.feature.prototype20298825;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.omo.GetAuthCode;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for Navigator, written by hand in the generated shape.
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<MemberLogin> memberLoginProvider;

  private final Provider<GetAuthCode> getAuthCodeProvider;

  private final Provider<GTMLogger> gtmLoggerProvider;

  public Navigator_Factory(Provider<Activity> activityProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<NavController> navControllerProvider, Provider<MemberLogin> memberLoginProvider, Provider<GetAuthCode> getAuthCodeProvider, Provider<GTMLogger> gtmLoggerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.memberLoginProvider = memberLoginProvider;
    this.getAuthCodeProvider = getAuthCodeProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public Navigator get() {
    // Java evaluates these arguments left to right. If one provider throws, the later ones are not
    // reached and no Navigator is made.
    return newInstance(activityProvider.get(), fragmentManagerProvider.get(), navControllerProvider.get(), memberLoginProvider.get(), getAuthCodeProvider.get(), gtmLoggerProvider.get());
  }

  public static Navigator_Factory create(Provider<Activity> activityProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<NavController> navControllerProvider, Provider<MemberLogin> memberLoginProvider, Provider<GetAuthCode> getAuthCodeProvider, Provider<GTMLogger> gtmLoggerProvider) {
    return new Navigator_Factory(activityProvider, fragmentManagerProvider, navControllerProvider, memberLoginProvider, getAuthCodeProvider, gtmLoggerProvider);
  }

  /**
   * The parameters must follow the Navigator constructor's order. All six types differ, so a
   * swapped argument fails to compile. Reordering the parameters here also means updating get().
   */
  public static Navigator newInstance(Activity activity, FragmentManager fragmentManager, NavController navController, MemberLogin memberLogin, GetAuthCode getAuthCode, GTMLogger gtmLogger) {
    return new Navigator(activity, fragmentManager, navController, memberLogin, getAuthCode, gtmLogger);
  }
}
