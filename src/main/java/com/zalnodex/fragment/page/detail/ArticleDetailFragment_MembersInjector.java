package com.zalnodex.fragment.page.detail;

import com.zalnodex.sunflower.feature.article.GetArticle;

import dagger.MembersInjector;

import javax.inject.Provider;

// Dagger members injector for ArticleDetailFragment, written by hand in the generated shape.
public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<GetArticle> getArticleUseCaseProvider;

  public ArticleDetailFragment_MembersInjector(Provider<GetArticle> getArticleUseCaseProvider) {
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<GetArticle> getArticleUseCaseProvider) {
    return new ArticleDetailFragment_MembersInjector(getArticleUseCaseProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    injectGetArticle(instance, getArticleUseCaseProvider.get());
  }

  public static void injectGetArticle(ArticleDetailFragment instance, GetArticle getArticleUseCase) {
    instance.getArticleUseCase = getArticleUseCase;
  }
}
