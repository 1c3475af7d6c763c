/*
 * Supplies ArticleDetailViewModel instances through Dagger's Factory interface from five
 * providers: GetArticle, GetUserViewLevel, MemberLogin, GTMLogger and an Activity. create() only
 * stores the providers. Each get() resolves all five and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.zalnodex.sunflower.feature.articledetail;

import android.app.Activity;

import com.zalnodex.sunflower.feature.article.GetArticle;
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  public final Provider<GetArticle> getArticleProvider;

  public final Provider<GetUserViewLevel> getUserViewLevelProvider;

  public final Provider<MemberLogin> memberLoginProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public final Provider<Activity> activityProvider;

  public ArticleDetailViewModel_Factory(Provider<GetArticle> getArticleProvider,
      Provider<GetUserViewLevel> getUserViewLevelProvider,
      Provider<MemberLogin> memberLoginProvider, Provider<GTMLogger> gtmLoggerProvider,
      Provider<Activity> activityProvider) {
    this.getArticleProvider = getArticleProvider;
    this.getUserViewLevelProvider = getUserViewLevelProvider;
    this.memberLoginProvider = memberLoginProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // The providers are resolved left to right on every call, so each new view model receives the
    // values, including the Activity, that the providers return at that time. No view model is
    // kept between calls.
    return newInstance(getArticleProvider.get(), getUserViewLevelProvider.get(),
        memberLoginProvider.get(), gtmLoggerProvider.get(), activityProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(Provider<GetArticle> getArticleProvider,
      Provider<GetUserViewLevel> getUserViewLevelProvider,
      Provider<MemberLogin> memberLoginProvider, Provider<GTMLogger> gtmLoggerProvider,
      Provider<Activity> activityProvider) {
    return new ArticleDetailViewModel_Factory(getArticleProvider, getUserViewLevelProvider,
        memberLoginProvider, gtmLoggerProvider, activityProvider);
  }

  /**
   * Argument order mirrors the view model constructor. Callers that already hold all five values
   * can build one here without going through any provider.
   */
  public static ArticleDetailViewModel newInstance(GetArticle getArticle,
      GetUserViewLevel getUserViewLevel, MemberLogin memberLogin, GTMLogger gtmLogger,
      Activity activity) {
    return new ArticleDetailViewModel(getArticle, getUserViewLevel, memberLogin, gtmLogger, activity);
  }
}
