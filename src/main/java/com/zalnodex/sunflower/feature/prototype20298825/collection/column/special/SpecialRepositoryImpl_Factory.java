/*
 * Builds a SpecialRepositoryImpl around a Retrofit taken from the stored Provider. create() just
 * wraps the provider, and newInstance() takes a Retrofit directly.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpecialRepositoryImpl_Factory implements Factory<SpecialRepositoryImpl> {
  public final Provider<Retrofit> retrofitProvider;

  public SpecialRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpecialRepositoryImpl get() {
    // Retrofit is fetched at call time, not when the factory is built, and each call returns a new
    // repository.
    return newInstance(retrofitProvider.get());
  }

  public static SpecialRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SpecialRepositoryImpl_Factory(retrofitProvider);
  }

  public static SpecialRepositoryImpl newInstance(Retrofit retrofit) {
    return new SpecialRepositoryImpl(retrofit);
  }
}
