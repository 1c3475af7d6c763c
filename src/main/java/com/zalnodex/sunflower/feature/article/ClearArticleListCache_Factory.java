/*
 * Supplies ClearArticleListCache instances through Dagger's Factory interface. It holds a
 * ClearCache provider that is asked for a value only when get() runs.
 */
package com.zalnodex.sunflower.feature.article;

import com.zalnodex.sunflower.feature.cache.ClearCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearArticleListCache_Factory implements Factory<ClearArticleListCache> {
  public final Provider<ClearCache> cacheProvider;

  public ClearArticleListCache_Factory(Provider<ClearCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ClearArticleListCache get() {
    // Each call asks the provider again and constructs a new object. Nothing is cached in this
    // factory.
    return newInstance(cacheProvider.get());
  }

  public static ClearArticleListCache_Factory create(Provider<ClearCache> cacheProvider) {
    return new ClearArticleListCache_Factory(cacheProvider);
  }

  public static ClearArticleListCache newInstance(ClearCache cache) {
    return new ClearArticleListCache(cache);
  }
}
