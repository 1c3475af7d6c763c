/*
 * Writes the article use case into a fragment. injectMembers takes a value from the provider on
 * every call, while the static injectGetArticle sets the field directly, so the field must stay
 * reachable from this package.
 */
package com.zalnodex.fragment.page.detail;

import com.zalnodex.sunflower.feature.article.GetArticle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ArticleDetailFragment; it writes only the article use case field.
 */
public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  public final Provider<GetArticle> getArticleProvider;

  public ArticleDetailFragment_MembersInjector(Provider<GetArticle> getArticleProvider) {
    this.getArticleProvider = getArticleProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(Provider<GetArticle> getArticleProvider) {
    return new ArticleDetailFragment_MembersInjector(getArticleProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // Each injection asks the provider again; whether it returns the same instance depends on the
    // provider.
    injectGetArticle(instance, getArticleProvider.get());
  }

  public static void injectGetArticle(ArticleDetailFragment instance, GetArticle getArticle) {
    instance.getArticleUseCase = getArticle;
  }
}
