/*
 * Builds PrototypeViewModel from a Navigator, the activity, a ShouldShowTutorial and the
 * bottom-bar menu use case, each taken from its provider when get() runs. The Navigator and
 * ShouldShowTutorial may themselves come from the factories in this package, so one get() can
 * construct a whole chain of new objects.
 */
package com.zalnodex.sunflower.feature.prototype20298825;

import android.app.Activity;
import com.zalnodex.sunflower.feature.prototype20298825.bottombar.GetBottomBarMenu;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for PrototypeViewModel, written by hand in the generated shape.
public final class PrototypeViewModel_Factory implements Factory<PrototypeViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ShouldShowTutorial> shouldShowTutorialProvider;

  private final Provider<GetBottomBarMenu> getBottomBarMenuProvider;

  public PrototypeViewModel_Factory(Provider<Navigator> navigatorProvider, Provider<Activity> activityProvider, Provider<ShouldShowTutorial> shouldShowTutorialProvider, Provider<GetBottomBarMenu> getBottomBarMenuProvider) {
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.shouldShowTutorialProvider = shouldShowTutorialProvider;
    this.getBottomBarMenuProvider = getBottomBarMenuProvider;
  }

  @Override
  public PrototypeViewModel get() {
    // Each call creates a new view model, and new dependencies too, unless the providers return
    // cached ones.
    return newInstance(navigatorProvider.get(), activityProvider.get(), shouldShowTutorialProvider.get(), getBottomBarMenuProvider.get());
  }

  public static PrototypeViewModel_Factory create(Provider<Navigator> navigatorProvider, Provider<Activity> activityProvider, Provider<ShouldShowTutorial> shouldShowTutorialProvider, Provider<GetBottomBarMenu> getBottomBarMenuProvider) {
    return new PrototypeViewModel_Factory(navigatorProvider, activityProvider, shouldShowTutorialProvider, getBottomBarMenuProvider);
  }

  /**
   * Arguments are positional and follow the constructor's order, navigator first and the menu use
   * case last.
   */
  public static PrototypeViewModel newInstance(Navigator navigator, Activity activity, ShouldShowTutorial shouldShowTutorial, GetBottomBarMenu getBottomBarMenu) {
    return new PrototypeViewModel(navigator, activity, shouldShowTutorial, getBottomBarMenu);
  }
}
