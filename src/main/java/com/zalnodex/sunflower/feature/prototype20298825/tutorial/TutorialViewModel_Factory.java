/*
 * Supplies TutorialViewModel instances to Dagger from two providers held in final fields. Each
 * get() call pulls a Navigator and then a GetTutorials from the providers and hands them to
 * newInstance, which calls the constructor, so a fresh view model comes back each time. create()
 * wraps the providers without resolving them, and newInstance lets callers pass objects they
 * already hold.
 */
package com.zalnodex.sunflower.feature.prototype20298825.tutorial;

import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetTutorials> getTutorialsProvider;

  public TutorialViewModel_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<GetTutorials> getTutorialsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getTutorialsProvider = getTutorialsProvider;
  }

  @Override
  public TutorialViewModel get() {
    return newInstance(navigatorProvider.get(), getTutorialsProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetTutorials> getTutorialsProvider) {
    return new TutorialViewModel_Factory(navigatorProvider, getTutorialsProvider);
  }

  public static TutorialViewModel newInstance(Navigator navigator, GetTutorials getTutorials) {
    return new TutorialViewModel(navigator, getTutorials);
  }
}
