package com.zalnodex.sunflower.feature.prototype20298825.news.video;

import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VideoContainerViewModel; each get() builds a new view model from the four
 * providers, so nothing is cached here.
 */
public final class VideoContainerViewModel_Factory implements Factory<VideoContainerViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetUserViewLevel> getUserViewLevelProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public final Provider<MemberLogin> memberLoginProvider;

  public VideoContainerViewModel_Factory(Provider<Navigator> navigatorProvider,
                                         Provider<GetUserViewLevel> getUserViewLevelProvider,
                                         Provider<GTMLogger> gtmLoggerProvider,
                                         Provider<MemberLogin> memberLoginProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getUserViewLevelProvider = getUserViewLevelProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
    this.memberLoginProvider = memberLoginProvider;
  }

  @Override
  public VideoContainerViewModel get() {
    // Providers are queried on every call, in constructor argument order, so scoping of each
    // dependency is decided by its provider, not by this factory.
    return newInstance(navigatorProvider.get(), getUserViewLevelProvider.get(), gtmLoggerProvider.get(), memberLoginProvider.get());
  }

  public static VideoContainerViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetUserViewLevel> getUserViewLevelProvider, Provider<GTMLogger> gtmLoggerProvider,
      Provider<MemberLogin> memberLoginProvider) {
    return new VideoContainerViewModel_Factory(navigatorProvider, getUserViewLevelProvider, gtmLoggerProvider, memberLoginProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies; the argument order must
   * match the VideoContainerViewModel constructor exactly, since the types differ but callers pass
   * positionally.
   */
  public static VideoContainerViewModel newInstance(Navigator navigator,
      GetUserViewLevel getUserViewLevel, GTMLogger gtmLogger, MemberLogin memberLogin) {
    return new VideoContainerViewModel(navigator, getUserViewLevel, gtmLogger, memberLogin);
  }
}
