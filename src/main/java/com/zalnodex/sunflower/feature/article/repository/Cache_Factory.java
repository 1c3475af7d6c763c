/*
 * Supplies Cache instances through Dagger's Factory interface from two providers, an Android
 * Context and an ArticleRepository. Both are resolved only when get() runs.
 */
package com.zalnodex.sunflower.feature.article.repository;

import android.content.Context;

import com.zalnodex.sunflower.feature.article.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cache_Factory implements Factory<Cache> {
  public final Provider<Context> contextProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public Cache_Factory(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public Cache get() {
    // The Context provider is queried before the repository provider, and their values are passed
    // in that same order to the Cache constructor.
    return newInstance(contextProvider.get(), articleRepositoryProvider.get());
  }

  public static Cache_Factory create(Provider<Context> contextProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new Cache_Factory(contextProvider, articleRepositoryProvider);
  }

  /**
   * Lets callers that already hold both values build a Cache without providers.
   */
  public static Cache newInstance(Context context, ArticleRepository articleRepository) {
    return new Cache(context, articleRepository);
  }
}
