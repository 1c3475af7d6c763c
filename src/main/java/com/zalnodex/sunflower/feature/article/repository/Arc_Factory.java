/*
 * Supplies Arc instances through Dagger's Factory interface from a Retrofit provider. Each get()
 * fetches the Retrofit value and constructs a new Arc with it.
 */
package com.zalnodex.sunflower.feature.article.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Arc_Factory implements Factory<Arc> {
  public final Provider<Retrofit> retrofitProvider;

  public Arc_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Arc get() {
    return newInstance(retrofitProvider.get());
  }

  public static Arc_Factory create(Provider<Retrofit> retrofitProvider) {
    return new Arc_Factory(retrofitProvider);
  }

  /**
   * Constructs directly from a ready Retrofit and skips the provider.
   */
  public static Arc newInstance(Retrofit retrofit) {
    return new Arc(retrofit);
  }
}
