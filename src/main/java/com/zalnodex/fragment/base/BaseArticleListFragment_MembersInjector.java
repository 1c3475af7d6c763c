/*
 * Supplies a BaseArticleListFragment with its Navigator: the instance built from a Provider
 * fetches one Navigator per injectMembers call and writes it into the fragment's navigator field
 * through the static injectNavigator.
 */
package com.zalnodex.fragment.base;

import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleListFragment_MembersInjector implements MembersInjector<BaseArticleListFragment> {
  public final Provider<Navigator> navigatorProvider;

  public BaseArticleListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseArticleListFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new BaseArticleListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseArticleListFragment instance) {
    // A new get() is made on every injection, so each fragment receives whatever the provider
    // hands out at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must stay visible to this package and must not be
   * private.
   */
  public static void injectNavigator(BaseArticleListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
