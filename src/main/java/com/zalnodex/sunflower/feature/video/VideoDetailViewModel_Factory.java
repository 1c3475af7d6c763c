/*
 * Supplies VideoDetailViewModel instances to Dagger from five providers kept in public final
 * fields: the article-list use case, an ActivityNavigator, GetUserViewLevel, GTMLogger and
 * MemberLogin. Nothing is resolved when the factory is built or by create(). get() asks each
 * provider for a value and passes them to newInstance, which calls the constructor, so each get()
 * yields a new view model. The first provider's type is the one
 * GetArticleListWithArticleListTransferManager_Factory produces.
 */
package com.zalnodex.sunflower.feature.video;

import com.zalnodex.sunflower.feature.ActivityNavigator;
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  public final Provider<GetArticleListWithArticleListTransferManager> getArticleListProvider;

  public final Provider<ActivityNavigator> navigatorProvider;

  public final Provider<GetUserViewLevel> getUserViewLevelProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public final Provider<MemberLogin> memberLoginProvider;

  public VideoDetailViewModel_Factory(
      Provider<GetArticleListWithArticleListTransferManager> getArticleListProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<GetUserViewLevel> getUserViewLevelProvider,
      Provider<GTMLogger> gtmLoggerProvider,
      Provider<MemberLogin> memberLoginProvider) {
    this.getArticleListProvider = getArticleListProvider;
    this.navigatorProvider = navigatorProvider;
    this.getUserViewLevelProvider = getUserViewLevelProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
    this.memberLoginProvider = memberLoginProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // Java evaluates the arguments left to right in the constructor's parameter order, so if one
    // provider throws, the later ones are never called and no view model is built.
    return newInstance(getArticleListProvider.get(), navigatorProvider.get(), getUserViewLevelProvider.get(), gtmLoggerProvider.get(), memberLoginProvider.get());
  }

  public static VideoDetailViewModel_Factory create(
      Provider<GetArticleListWithArticleListTransferManager> getArticleListProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<GetUserViewLevel> getUserViewLevelProvider,
      Provider<GTMLogger> gtmLoggerProvider,
      Provider<MemberLogin> memberLoginProvider) {
    return new VideoDetailViewModel_Factory(getArticleListProvider, navigatorProvider, getUserViewLevelProvider, gtmLoggerProvider, memberLoginProvider);
  }

  /**
   * Callers that already hold all five dependencies can use this directly, passing them in the
   * constructor's order.
   */
  public static VideoDetailViewModel newInstance(
      GetArticleListWithArticleListTransferManager getArticleList, ActivityNavigator navigator,
      GetUserViewLevel getUserViewLevel, GTMLogger gtmLogger, MemberLogin memberLogin) {
    return new VideoDetailViewModel(getArticleList, navigator, getUserViewLevel, gtmLogger, memberLogin);
  }
}
